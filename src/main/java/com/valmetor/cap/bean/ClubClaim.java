/*
 * Holds one claim on a club as a plain serializable record: which club, which user and their
 * email, a message, two image references and a status, plus who created and last updated it and
 * when. Every field is set and read through its own getter and setter with no checks. Any field
 * may therefore be null, and nothing ties one field to another.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.Date;

public class ClubClaim implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id;
	private Integer clubId;
	private Integer userId;
	private String userEmail;
	private String messages;
	private String idcardImg;
	private String licenseImg;
	/**
	 * Kept as an Integer, so a claim whose status was never set reads back as null rather than 0,
	 * and callers comparing it must handle that.
	 */
	private Integer status ;
	private Integer createUser; 
	private Date createTime;
	private Integer updateUser;
	private Date updateTime;
	public Integer getClubId() {
		return clubId;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Integer getCreateUser() {
		return createUser;
	}
	public Integer getId() {
		return id;
	}
	public String getIdcardImg() {
		return idcardImg;
	}
	public String getLicenseImg() {
		return licenseImg;
	}
	public String getMessages() {
		return messages;
	}
	public Integer getStatus() {
		return status;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public Integer getUpdateUser() {
		return updateUser;
	}
	public String getUserEmail() {
		return userEmail;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setClubId(Integer clubId) {
		this.clubId = clubId;
	}
	/**
	 * Stores the caller's Date object itself rather than a copy, so later changes to that object
	 * show up in this claim; setUpdateTime does the same.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setIdcardImg(String idcardImg) {
		this.idcardImg = idcardImg;
	}
	public void setLicenseImg(String licenseImg) {
		this.licenseImg = licenseImg;
	}
	public void setMessages(String messages) {
		this.messages = messages;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	
}
