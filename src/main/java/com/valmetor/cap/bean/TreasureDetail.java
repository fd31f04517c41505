/*
 * Carries one detail record, as a mutable, serializable data holder whose accessors only store and
 * return values. It ties a cdk string to a user id and a treasure id, and holds get time, status
 * and audit fields.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class TreasureDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String cdk;
	private Integer userId;
	/**
	 * getTime is a String field, so its accessors are getGetTime and setGetTime, and no time
	 * format is enforced.
	 */
	private String getTime;
	private Integer status;
	private String createTime;
	private Integer createUser;
	private String updateTime;
	private Integer updateUser;
	/**
	 * treasureId is a bare Integer, not a reference to a Treasure object. It may be null, and
	 * nothing here checks that it matches an existing record.
	 */
	private Integer treasureId;

	public String getCdk() {
		return cdk;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public String getGetTime() {
		return getTime;
	}

	public Integer getId() {
		return id;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getTreasureId() {
		return treasureId;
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

	public void setCdk(String cdk) {
		this.cdk = cdk;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setGetTime(String getTime) {
		this.getTime = getTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTreasureId(Integer treasureId) {
		this.treasureId = treasureId;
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
