/*
 * Describes a cycling route: who made it, a title and description, the start point, the route as
 * both a text string and a list of Coordinate points, distance, start and stop addresses, and an
 * image. It also carries collect and praise counts and flags, plus a logged-in user id and a
 * nickname. Each value is stored and returned as is through getter and setter pairs, and the
 * string and the point list are kept apart, so setting one leaves the other unchanged. Fields mix
 * wrapper and primitive types, which decides whether an unset value reads as null or as 0.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.List;

public class CycleLine implements Serializable {
	private Integer id;
	private Integer uid;
	private String title;
	private String descs;
	private Double startLatitude;
	private Double startLongitude;
	private String line;
	/**
	 * An Integer, so an unset distance is null, while the separate float distances field starts at
	 * 0.0. Neither value is computed from the other or from the route points.
	 */
	private Integer distance;
	private Integer status;
	private Integer createUser;
	private String createTime;
	private Integer updateUser;
	private String updateTime;
	private String startAddress;
	private String stopAddress;
	private String img;
	private List<Coordinate> lineList;
	/**
	 * An Integer, so an unset collect count reads null, unlike the int praise count below, which
	 * reads 0.
	 */
	private Integer collect;
	private String nickname;
	private float distances;
	private Integer isNoCollect;// 0;未收藏 1:已收藏
	/**
	 * Held beside the route's own fields. Nothing in this class derives isNoCollect or isNoPraise
	 * from it, so those flags hold only what a caller sets.
	 */
	private Integer loginUserId;// 登录用户
	private int praise;//点赞
	/**
	 * A primitive int that defaults to 0, which by its comment's codes means not praised. A record
	 * that never had it set therefore looks unpraised rather than unknown.
	 */
	private int isNoPraise;//0;未点赞 1;已点赞
	public Integer getCollect() {
		return collect;
	}
	public String getCreateTime() {
		return createTime;
	}
	public Integer getCreateUser() {
		return createUser;
	}
	public String getDescs() {
		return descs;
	}
	public Integer getDistance() {
		return distance;
	}
	public float getDistances() {
		return distances;
	}
	public Integer getId() {
		return id;
	}
	public String getImg() {
		return img;
	}
	public Integer getIsNoCollect() {
		return isNoCollect;
	}
	public int getIsNoPraise() {
		return isNoPraise;
	}
	public String getLine() {
		return line;
	}
	public List<Coordinate> getLineList() {
		return lineList;
	}
	public Integer getLoginUserId() {
		return loginUserId;
	}
	public String getNickname() {
		return nickname;
	}
	public int getPraise() {
		return praise;
	}
	public String getStartAddress() {
		return startAddress;
	}
	public Double getStartLatitude() {
		return startLatitude;
	}
	public Double getStartLongitude() {
		return startLongitude;
	}
	public Integer getStatus() {
		return status;
	}
	public String getStopAddress() {
		return stopAddress;
	}
	public String getTitle() {
		return title;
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
	public void setCollect(Integer collect) {
		this.collect = collect;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setDescs(String descs) {
		this.descs = descs;
	}
	public void setDistance(Integer distance) {
		this.distance = distance;
	}
	public void setDistances(float distances) {
		this.distances = distances;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setIsNoCollect(Integer isNoCollect) {
		this.isNoCollect = isNoCollect;
	}
	public void setIsNoPraise(int isNoPraise) {
		this.isNoPraise = isNoPraise;
	}
	public void setLine(String line) {
		this.line = line;
	}
	/**
	 * Stores the given list itself, so later changes to that list are seen through getLineList.
	 */
	public void setLineList(List<Coordinate> lineList) {
		this.lineList = lineList;
	}
	public void setLoginUserId(Integer loginUserId) {
		this.loginUserId = loginUserId;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setPraise(int praise) {
		this.praise = praise;
	}
	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}
	public void setStartLatitude(Double startLatitude) {
		this.startLatitude = startLatitude;
	}
	public void setStartLongitude(Double startLongitude) {
		this.startLongitude = startLongitude;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setStopAddress(String stopAddress) {
		this.stopAddress = stopAddress;
	}
	public void setTitle(String title) {
		this.title = title;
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
