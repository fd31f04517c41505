package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceUserDomain implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Fields are package-private, so classes in com.valmetor.cap.bean can set them without the
	 * setters.
	 */
	Device device;
	List<User> userList;
	public Device getDevice() {
		return device;
	}
	public List<User> getUserList() {
		return userList;
	}
	public void setDevice(Device device) {
		this.device = device;
	}
	public void setUserList(List<User> userList) {
		this.userList = userList;
	}
	
}
