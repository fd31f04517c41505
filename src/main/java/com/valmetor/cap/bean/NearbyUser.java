package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 附近的人
 */
public class NearbyUser implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer userId; // 用户
	private double latitude; // 纬度
	private double longitude; // 经度
	private User user; // 用户资料

	public Integer getUserId() {
		return userId;
	}

	public User getUser() {
		return user;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
