/*
 * Holds one record's values in boxed fields with plain getters and setters and no logic, so every
 * field starts null and stays null until it is set. Time values are kept as strings and are never
 * parsed or checked here. The class implements Serializable, and every field is a String or an
 * Integer, both of which are serializable, so an instance can be written out whole.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class Active implements Serializable{

	/**
	 * Pinned at 1 so that serialized instances still read back after compatible edits to the
	 * class. Changing it makes previously written instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private Integer commentNum;
	private String content;
	/**
	 * Kept as text in whatever format the caller supplies, and no ordering against updateTime is
	 * enforced.
	 */
	private String createTime;
	private Integer createUser;
	private Integer id;
	private String img;
	private Integer isNoAdd;
	private Integer loginUser;
	private Integer num;
	private Integer overtime;
	/**
	 * As an Integer this holds at most 2147483647, which is ten digits, so a longer digit string
	 * cannot be stored here as a number.
	 */
	private Integer phone;
	private Integer publishId;
	private Integer publishType;
	private String startTime;
	private Integer status;
	private String stopTime;
	private String title;
	private Integer type;
	private String updateTime;
	private Integer updateUser;
	
	/**
	 * Getters return the boxed value as stored, so an unset field comes back as null, and unboxing
	 * that null into an int throws NullPointerException.
	 */
	public Integer getCommentNum() {
		return commentNum;
	}
	public String getContent() {
		return content;
	}
	public String getCreateTime() {
		return createTime;
	}
	public Integer getCreateUser() {
		return createUser;
	}
	public Integer getId() {
		return id;
	}
	public String getImg() {
		return img;
	}
	public Integer getIsNoAdd() {
		return isNoAdd;
	}
	public Integer getLoginUser() {
		return loginUser;
	}
	public Integer getNum() {
		return num;
	}
	public Integer getOvertime() {
		return overtime;
	}
	public Integer getPhone() {
		return phone;
	}
	public Integer getPublishId() {
		return publishId;
	}
	public Integer getPublishType() {
		return publishType;
	}
	public String getStartTime() {
		return startTime;
	}
	public Integer getStatus() {
		return status;
	}
	public String getStopTime() {
		return stopTime;
	}
	public String getTitle() {
		return title;
	}
	public Integer getType() {
		return type;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public Integer getUpdateUser() {
		return updateUser;
	}
	public void setCommentNum(Integer commentNum) {
		this.commentNum = commentNum;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setIsNoAdd(Integer isNoAdd) {
		this.isNoAdd = isNoAdd;
	}
	public void setLoginUser(Integer loginUser) {
		this.loginUser = loginUser;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	public void setOvertime(Integer overtime) {
		this.overtime = overtime;
	}
	public void setPhone(Integer phone) {
		this.phone = phone;
	}
	public void setPublishId(Integer publishId) {
		this.publishId = publishId;
	}
	public void setPublishType(Integer publishType) {
		this.publishType = publishType;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}
	
	
}
