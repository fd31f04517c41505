/*
 * Holds one tracked trip's values in fields with getters and setters and no logic: a single
 * coordinate, a list of coordinates, distances, speeds and times. The start and end times are
 * strings, while createTime is a Date. Getters return the stored objects themselves, so a change
 * made through a returned list or Date shows up in this bean.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class AmapLbs implements Serializable {
	
	/**
	 * Fixed at 1, so changing it breaks reading back instances that were serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	private Integer id;
	private String img;
	private String startTime;
	private String endTime;
	private Integer cyclingTime;
	private String centigrade;
	private Double km;
	private Double cal;
	private String address;
	/**
	 * Serializing an instance whose coordinate, or any element of the list, is non-null requires
	 * Coordinate to implement Serializable. If it does not, writeObject throws
	 * NotSerializableException.
	 */
	private Coordinate coordinate;
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only that class and the getter
	 * hands callers its concrete methods.
	 */
	private ArrayList<Coordinate> coordinateList;
	private String userId;
	private Double maxSpeed;
	private Double minSpeed;
	private String gpsDate;
	private Integer status;
	private Integer deviceId;
	/**
	 * Date is mutable, and the accessors copy it neither in nor out, so a caller that later
	 * changes the Date it passed in also changes this field.
	 */
	private Date createTime;
	private String createUser;
	private Integer orderId;
	/**
	 * Unlike the other fields this one is public, so code can read or write it directly without
	 * going through getType and setType.
	 */
	public Integer type;

	public String getAddress() {
		return address;
	}
	public Double getCal() {
		return cal;
	}
	public String getCentigrade() {
		return centigrade;
	}
	public Coordinate getCoordinate() {
		return coordinate;
	}
	public ArrayList<Coordinate> getCoordinateList() {
		return coordinateList;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getCreateUser() {
		return createUser;
	}
	public Integer getCyclingTime() {
		return cyclingTime;
	}
	public Integer getDeviceId() {
		return deviceId;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getGpsDate() {
		return gpsDate;
	}
	public Integer getId() {
		return id;
	}
	public String getImg() {
		return img;
	}
	public Double getKm() {
		return km;
	}
	public Double getMaxSpeed() {
		return maxSpeed;
	}
	public Double getMinSpeed() {
		return minSpeed;
	}
	public Integer getOrderId() {
		return orderId;
	}
	public String getStartTime() {
		return startTime;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getType() {
		return type;
	}
	public String getUserId() {
		return userId;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCal(Double cal) {
		this.cal = cal;
	}
	public void setCentigrade(String centigrade) {
		this.centigrade = centigrade;
	}
	public void setCoordinate(Coordinate coordinate) {
		this.coordinate = coordinate;
	}
	public void setCoordinateList(ArrayList<Coordinate> coordinateList) {
		this.coordinateList = coordinateList;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public void setCyclingTime(Integer cyclingTime) {
		this.cyclingTime = cyclingTime;
	}
	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setGpsDate(String gpsDate) {
		this.gpsDate = gpsDate;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setKm(Double km) {
		this.km = km;
	}
	public void setMaxSpeed(Double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}
	public void setMinSpeed(Double minSpeed) {
		this.minSpeed = minSpeed;
	}
	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
