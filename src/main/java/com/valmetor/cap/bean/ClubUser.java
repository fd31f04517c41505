/*
 * Records one link between a club and a user: the club and user ids, a role and review state,
 * audit fields, two extra user ids and a position held as two Float coordinates. The class only
 * stores values through getter and setter pairs. It neither checks the role or review codes nor
 * keeps any field in step with another. Every field starts as null.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 俱乐部人员关系
 */
public class ClubUser implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Integer cid;
	private Integer uid;
	private Date createTime;
	private Integer createUser;
	private Date updateTime;
	private Integer updateUser;
	private Integer status;
	private Integer type;
	private Integer role; // 加入俱乐部角色 0:人员 1:管理员
	private Integer appstatus; // 审核状态 0:未审核 1:审核通过
	/**
	 * Held apart from createUser and updateUser, so setting loginUser or oprationUser does not
	 * change the audit fields; whoever fills this object must set each one it needs.
	 */
	private Integer loginUser; // 登录用户id
	private Integer oprationUser; // 操作用户id
	/**
	 * Float rather than double, so a coordinate keeps only about seven significant digits, and a
	 * value taken from a double is rounded when it is stored here.
	 */
	private Float longitude;    //经度
	private Float latitude;        //纬度
	
	public Integer getAppstatus() {
		return appstatus;
	}
	public Integer getCid() {
		return cid;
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
	public Float getLatitude() {
		return latitude;
	}
	public Integer getLoginUser() {
		return loginUser;
	}
	public Float getLongitude() {
		return longitude;
	}
	public Integer getOprationUser() {
		return oprationUser;
	}
	public Integer getRole() {
		return role;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getType() {
		return type;
	}
	public Integer getUid() {
		return uid;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public Integer getUpdateUser() {
		return updateUser;
	}
	public void setAppstatus(Integer appstatus) {
		this.appstatus = appstatus;
	}
	public void setCid(Integer cid) {
		this.cid = cid;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	/**
	 * Stores whatever is given, including null; neither latitude nor longitude is range-checked.
	 */
	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}
	public void setLoginUser(Integer loginUser) {
		this.loginUser = loginUser;
	}
	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}
	public void setOprationUser(Integer oprationUser) {
		this.oprationUser = oprationUser;
	}
	public void setRole(Integer role) {
		this.role = role;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUid(Integer uid) {
		this.uid = uid;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}
	
	
}
