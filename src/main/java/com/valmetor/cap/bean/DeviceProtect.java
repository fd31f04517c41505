/*
 * Describes a fence around a device for a user: a street, a range, a centre point, raw fence data
 * and a status, plus creator and update audit fields. Values pass only through getter and setter
 * pairs, with no checks. The centre coordinates are primitive doubles while the other fields are
 * wrappers or String. An unset centre therefore reads as 0.0, 0.0 rather than null.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class DeviceProtect implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id; //主键ID
    private Integer userId; //用户ID
    private String address; //有效街道
    private Integer scope; // 有效范围：单位：米
    private Integer status;
    /**
     * An Integer, unlike the String deviceId held by the device record, so a value from one cannot
     * be stored in the other without conversion.
     */
    private Integer deviceId; //设备ID
    private double latitude; //纬度
    private double longitude; //经度
    private String data;  //围栏数据
    /**
     * There is a creator id but no create time, while the update side keeps both a user and a
     * time.
     */
    private Integer createUser; 
    private String updateTime;
    private Integer updateUser;
	public String getAddress() {
		return address;
	}
	public Integer getCreateUser() {
		return createUser;
	}
	public String getData() {
		return data;
	}
	public Integer getDeviceId() {
		return deviceId;
	}
	public Integer getId() {
		return id;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public Integer getScope() {
		return scope;
	}
	public Integer getStatus() {
		return status;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public Integer getUpdateUser() {
		return updateUser;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setData(String data) {
		this.data = data;
	}
	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	/**
	 * Stores any Integer, including zero, a negative value or null; nothing here checks it.
	 */
	public void setScope(Integer scope) {
		this.scope = scope;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	
    
}
