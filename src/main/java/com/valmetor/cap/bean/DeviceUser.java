package com.valmetor.cap.bean;

/**
 * 设备报警设置
 */
public class DeviceUser {

	private Integer userId; // 用户
	private Integer deviceId; // 设备
	private int warntype; // 报警方式，见 WarntypeCode

	public Integer getUserId() {
		return userId;
	}

	public Integer getDeviceId() {
		return deviceId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}

	public void setWarntype(int warntype) {
		this.warntype = warntype;
	}
}
