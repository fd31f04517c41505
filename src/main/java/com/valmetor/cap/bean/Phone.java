package com.valmetor.cap.bean;

/**
 * 手机号绑定
 */
public class Phone {

	private Integer userId; // 用户
	private String chptcha; // 验证码
	private int sendType; // 验证码类型
	private String phone; // 手机号
	private String deviceId; // 设备

	public Integer getUserId() {
		return userId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setChptcha(String chptcha) {
		this.chptcha = chptcha;
	}

	public void setSendType(int sendType) {
		this.sendType = sendType;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
