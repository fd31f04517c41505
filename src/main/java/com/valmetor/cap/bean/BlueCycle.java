/*
 * Holds one set of cycling readings and message details as strings, with getters and setters and
 * no logic. Every value is text, including numeric ones such as speed, distance, altitude and
 * temperature. No unit, range or number format is checked, so callers must parse the values
 * themselves.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class BlueCycle implements Serializable{
	/**
	 * An explicit value; changing it makes previously serialized instances unreadable, failing
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -4294187974396643554L;
	private String telType;
	private String tel;
	private String msgType;
	private String msgTel;
	private String msg;
	private String cyclingTime;
	private String cyclingDistance;
	private String cyclingSpeed;
	private String altitude;
	private String temperature;
	/**
	 * A date kept as text and never parsed here.
	 */
	private String currentDate;
	private String averageSpeed;
	/**
	 * The accessors getkCal and setkCal keep the field's lowercase k, and JavaBeans introspection
	 * derives the property name kCal from them, so renaming them changes that property.
	 */
	private String kCal;
	/**
	 * Stored as text rather than a boolean, so callers compare strings to read it.
	 */
	private String deviceOff;
	
	public String getAltitude() {
		return altitude;
	}
	public String getAverageSpeed() {
		return averageSpeed;
	}
	public String getCurrentDate() {
		return currentDate;
	}
	public String getCyclingDistance() {
		return cyclingDistance;
	}
	public String getCyclingSpeed() {
		return cyclingSpeed;
	}
	public String getCyclingTime() {
		return cyclingTime;
	}
	public String getDeviceOff() {
		return deviceOff;
	}
	public String getMsg() {
		return msg;
	}
	public String getMsgTel() {
		return msgTel;
	}
	public String getMsgType() {
		return msgType;
	}
	public String getTel() {
		return tel;
	}
	public String getTelType() {
		return telType;
	}
	public String getTemperature() {
		return temperature;
	}
	public String getkCal() {
		return kCal;
	}
	public void setAltitude(String altitude) {
		this.altitude = altitude;
	}
	public void setAverageSpeed(String averageSpeed) {
		this.averageSpeed = averageSpeed;
	}
	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}
	public void setCyclingDistance(String cyclingDistance) {
		this.cyclingDistance = cyclingDistance;
	}
	public void setCyclingSpeed(String cyclingSpeed) {
		this.cyclingSpeed = cyclingSpeed;
	}
	public void setCyclingTime(String cyclingTime) {
		this.cyclingTime = cyclingTime;
	}
	public void setDeviceOff(String deviceOff) {
		this.deviceOff = deviceOff;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setMsgTel(String msgTel) {
		this.msgTel = msgTel;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setTelType(String telType) {
		this.telType = telType;
	}
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	public void setkCal(String kCal) {
		this.kCal = kCal;
	}
	
	
}
