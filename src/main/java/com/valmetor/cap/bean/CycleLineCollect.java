/*
 * Holds one row linking a user to a route they collected, with audit fields whose times are kept
 * as text. All fields are Integer or String and start as null. The getters and setters copy and
 * check nothing, so this class does not prevent a duplicate or partial pair.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 线路收藏表纪录
 * 
 */
public class CycleLineCollect implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id; // 逻辑ID
	private Integer userid;// 用户id
	private Integer lineid;// 线路id
	private Integer createUser; // 创建人
	private String createTime; // 创建时间
	private Integer updateUser; // 更新用户
	private String updateTime; // 更新时间

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public Integer getId() {
		return id;
	}

	public Integer getLineid() {
		return lineid;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public Integer getUserid() {
		return userid;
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

	public void setLineid(Integer lineid) {
		this.lineid = lineid;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}

}
