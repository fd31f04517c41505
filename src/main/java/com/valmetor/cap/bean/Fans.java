/*
 * Records one follow relation between two users, with a status and the ids of who created and last
 * updated it. Values move only through getter and setter pairs and start as null. Nothing here
 * prevents a user following itself or a repeated pair.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 粉丝
 * 
 */

public class Fans implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;

	private Integer whoid; // 关注的用户

	private Integer uid; // 被关注的用户

	private Integer status; // 是否有效,0,不可用，1有效

	/**
	 * Its accessors share this spelling, getUdpateUser and setUdpateUser, so any name-based
	 * mapping must use it as written.
	 */
	private Integer udpateUser;
	private Integer createUser;
	public Integer getCreateUser() {
		return createUser;
	}

	public Integer getId() {
		return id;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getUdpateUser() {
		return udpateUser;
	}

	public Integer getUid() {
		return uid;
	}

	public Integer getWhoid() {
		return whoid;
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

	public void setUdpateUser(Integer udpateUser) {
		this.udpateUser = udpateUser;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public void setWhoid(Integer whoid) {
		this.whoid = whoid;
	}

}
