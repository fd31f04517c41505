package com.valmetor.cap.bean;

import util.PrefHelper;

import com.valmetor.cap.MoGuApplication;

/**
 * 防盗设备设置，保存在应用的偏好设置中：每个访问方法读写以 "gps_" 开头的同名键，所有实例看到同一份值。
 * 坐标以文字保存，开关以 1/0 保存。
 */
public class GPSSetting
{
	/**
	 * Captured when the object is built, so the application instance and its preferences must
	 * exist before any GPSSetting is created.
	 */
	PrefHelper mHelper=MoGuApplication.getInstance().preferences;

	/**
	 * 绑定设备的主键，没有绑定时为 null。
	 */
	public String getId()
	{
		return mHelper.getString("gps_id");
	}

	public void setId(String id)
	{
		mHelper.put("gps_id",id);
	}

	/**
	 * 绑定设备的设备号。
	 */
	public String getGPSDeviceId()
	{
		return mHelper.getString("gps_deviceId");
	}

	public void setGPSDeviceId(String deviceId)
	{
		mHelper.put("gps_deviceId",deviceId);
	}

	public boolean isBinding()
	{
		return mHelper.getInt("gps_binding")==1;
	}

	public void setBinding(boolean binding)
	{
		mHelper.put("gps_binding",binding?1:0);
	}

	/**
	 * 设备是否在线。
	 */
	public boolean isLink()
	{
		return mHelper.getInt("gps_link")==1;
	}

	public void setLink(boolean link)
	{
		mHelper.put("gps_link",link?1:0);
	}

	/**
	 * 防护范围，米。
	 */
	public Integer getRangeSet()
	{
		return mHelper.getInt("gps_rangeSet");
	}

	public void setRangeSet(Integer rangeSet)
	{
		mHelper.put("gps_rangeSet",rangeSet);
	}

	/**
	 * 防护中心的地址。
	 */
	public String getAddress()
	{
		return mHelper.getString("gps_address");
	}

	public void setAddress(String address)
	{
		mHelper.put("gps_address",address);
	}

	/**
	 * 防护中心（设备）的纬度，没有时为 0。
	 */
	public double getGPSLat()
	{
		return getDouble("gps_lat");
	}

	public void setGPSLat(double lat)
	{
		mHelper.put("gps_lat",String.valueOf(lat));
	}

	public double getGPSLng()
	{
		return getDouble("gps_lng");
	}

	public void setGPSLng(double lng)
	{
		mHelper.put("gps_lng",String.valueOf(lng));
	}

	/**
	 * 手机当前位置的纬度，没有时为 0。
	 */
	public double getCurGPSLat()
	{
		return getDouble("gps_curLat");
	}

	public void setCurGPSLat(double lat)
	{
		mHelper.put("gps_curLat",String.valueOf(lat));
	}

	public double getCurGPSLng()
	{
		return getDouble("gps_curLng");
	}

	public void setCurGPSLng(double lng)
	{
		mHelper.put("gps_curLng",String.valueOf(lng));
	}

	/**
	 * 防护记录的主键。
	 */
	public String getGPSFollowId()
	{
		return mHelper.getString("gps_followId");
	}

	public void setGPSFollowId(String followId)
	{
		mHelper.put("gps_followId",followId);
	}

	/**
	 * 设备主人的用户 id。
	 */
	public String getGPSFollowHostUserId()
	{
		return mHelper.getString("gps_followHostUserId");
	}

	public void setGPSFollowHostUserId(String hostUserId)
	{
		mHelper.put("gps_followHostUserId",hostUserId);
	}

	/**
	 * 清除防护记录和设备主人。
	 */
	public void clearGPSFollow()
	{
		setGPSFollowId("");
		setGPSFollowHostUserId("");
	}

	/**
	 * 防盗是否开启。
	 */
	public void setRobberOnOff(boolean on)
	{
		mHelper.put("gps_robberOnOff",on?1:0);
	}

	/**
	 * 是否收到了追踪推送。
	 */
	public boolean isCall()
	{
		return mHelper.getInt("gps_call")==1;
	}

	public void setCall(boolean call)
	{
		mHelper.put("gps_call",call?1:0);
	}

	/**
	 * 追踪推送带来的轨迹 id。
	 */
	public Integer getTraceId()
	{
		return mHelper.getInt("gps_traceId");
	}

	public void setTraceId(Integer traceId)
	{
		mHelper.put("gps_traceId",traceId);
	}

	public boolean isWarnTypePush()
	{
		return mHelper.getInt("gps_warnTypePush")==1;
	}

	public void setWarnTypePush(boolean on)
	{
		mHelper.put("gps_warnTypePush",on?1:0);
	}

	public boolean isWarnTypeMessage()
	{
		return mHelper.getInt("gps_warnTypeMessage")==1;
	}

	public void setWarnTypeMessage(boolean on)
	{
		mHelper.put("gps_warnTypeMessage",on?1:0);
	}

	public boolean isWarnTypeVibration()
	{
		return mHelper.getInt("gps_warnTypeVibration")==1;
	}

	public void setWarnTypeVibration(boolean on)
	{
		mHelper.put("gps_warnTypeVibration",on?1:0);
	}

	public boolean isWarnTypeRing()
	{
		return mHelper.getInt("gps_warnTypeRing")==1;
	}

	public void setWarnTypeRing(boolean on)
	{
		mHelper.put("gps_warnTypeRing",on?1:0);
	}

	private double getDouble(String key)
	{
		String value=mHelper.getString(key);
		return value==null?0:Double.parseDouble(value);
	}
}
