package com.valmetor.cap.bean;

/**
 * 设备防护轨迹
 */
public class DeviceTrace {

	private Integer id; // 主键
	private Integer status; // 1 结束

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
