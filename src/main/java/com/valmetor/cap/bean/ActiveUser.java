/*
 * Holds one record's fields with getters and setters and no logic. activeId and uid are plain
 * Integer values, no link to any other object is enforced here, and all fields start null.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class ActiveUser implements Serializable{

	/**
	 * Fixed at 1, so changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private Integer activeId;
	/**
	 * The time is stored as text, and no format is checked.
	 */
	private String createTime;
	private Integer createUser;
	private Integer id;
	private Integer status;
	private Integer uid;
	private String updateTime;
	private Integer updateUser;
	
	/**
	 * Returns null until setActiveId is called, so callers that unbox the result must check for
	 * null first.
	 */
	public Integer getActiveId() {
		return activeId;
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
	public Integer getStatus() {
		return status;
	}
	public Integer getUid() {
		return uid;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public Integer getUpdateUser() {
		return updateUser;
	}
	public void setActiveId(Integer activeId) {
		this.activeId = activeId;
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
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setUid(Integer uid) {
		this.uid = uid;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}
	
	
}
