/*
 * Gathers a user's riding totals: the number of rides, calories, distance, top and average speed,
 * total time, and the first start and last end time. It also holds the user and a type label. The
 * totals are primitives that start at 0, so an object with nothing set reads as all zeros rather
 * than null. Nothing here sums or recomputes them.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

import java.util.Date;

public class CyclingOrder implements Serializable {
	/**
	 * A fixed version id, so an older serialized form stays readable after field changes only
	 * while those changes are compatible.
	 */
	private static final long serialVersionUID = 2226021789559448932L;
	private int cyclingCount; // 骑行次数
	private double cals; // 总消耗热量
	private double kms; // 总公里数
	private double maxSpeed; // 总最大速度
	private double avgSpeed; // 总平均速度
	private double cyclingTimes; // 总骑行时长（单位：分钟）
	private Date startTime; // 首次骑行开始时间
	private Date endTime; // 最后骑行结束时间
	/**
	 * Holds a User object and a separate int userId, neither derived from the other. An unset
	 * userId reads 0, not null.
	 */
	private User user;
	private int userId;
	private String type;
	public double getAvgSpeed() {
		return avgSpeed;
	}
	
	public double getCals() {
		return cals;
	}
	
	public int getCyclingCount() {
		return cyclingCount;
	}
	
	public double getCyclingTimes() {
		return cyclingTimes;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	public double getKms() {
		return kms;
	}
	
	public double getMaxSpeed() {
		return maxSpeed;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public String getType() {
		return type;
	}
	
	public User getUser() {
		return user;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setAvgSpeed(double avgSpeed) {
		this.avgSpeed = avgSpeed;
	}
	
	public void setCals(double cals) {
		this.cals = cals;
	}
	
	public void setCyclingCount(int cyclingCount) {
		this.cyclingCount = cyclingCount;
	}
	
	public void setCyclingTimes(double cyclingTimes) {
		this.cyclingTimes = cyclingTimes;
	}
	
	/**
	 * Stores the given Date reference itself, as setStartTime does.
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	public void setKms(double kms) {
		this.kms = kms;
	}
	
	public void setMaxSpeed(double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}
	
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setUser(User user) {
		this.user = user;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}

}
