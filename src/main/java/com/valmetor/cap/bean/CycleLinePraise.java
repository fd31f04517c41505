/*
 * Holds one praise of a route by a user, with audit fields and a status, all stored through plain
 * getter and setter pairs. Compared with the collect record it adds a status field. This class
 * only stores that field and gives its values no meaning.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 线路点赞表纪录
 * 
 */
public class CycleLinePraise implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id; // 逻辑ID
	/**
	 * Named userId and lineId here, while the collect record uses userid and lineid, so code that
	 * maps both must use each class's own accessor names.
	 */
	private Integer userId;// 用户id
	private Integer lineId;// 线路id
	private Integer createUser; // 创建人
	private String createTime; // 创建时间
	private Integer updateUser; // 更新用户
	private String updateTime; // 更新时间
	/**
	 * An Integer, so an unset status is null, not 0.
	 */
	private Integer status;    //删除状态
	public String getCreateTime() {
		return createTime;
	}
	public Integer getCreateUser() {
		return createUser;
	}
	public Integer getId() {
		return id;
	}
	public Integer getLineId() {
		return lineId;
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
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setLineId(Integer lineId) {
		this.lineId = lineId;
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
