/*
 * Carries one treasure record's description, location, type, price, counts, publisher, status and
 * audit fields as a mutable, serializable data holder. Each accessor only stores or returns its
 * field, with no checks or conversion. The location and distances fields are primitives that read
 * 0 when unset, while the other numeric fields are boxed Integer and read null.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class Treasure implements Serializable {

	/**
	 * serialVersionUID is pinned to 1L. Changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String description;
	/**
	 * Coordinates are primitive double, so an unset treasure reports 0.0, 0.0, which cannot be
	 * told apart from a real position at that point.
	 */
	private double longitude;
	private double latitude;
	private Integer treasureType;
	/**
	 * price is a String, not a number, so any arithmetic or comparison needs the caller to parse
	 * it first.
	 */
	private String price;
	private String img;
	private Integer num;
	private Integer residueNum;
	private Integer publishUser;
	private Integer publishType;
	/**
	 * Because this field is named getType, its accessors are getGetType and setGetType, and
	 * JavaBeans introspection derives the property name getType from them.
	 */
	private Integer getType;
	private Integer isNoGet;
	private Integer userId;
	/**
	 * distances is a float, narrower than the double coordinates, and reads 0 when never set.
	 */
	private float distances;
	private String source;
	private Integer status;
	/**
	 * Audit times are plain Strings with no format enforced here.
	 */
	private String createTime;
	private Integer createUser;
	private String updateTime;
	private Integer updateUser;

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public String getDescription() {
		return description;
	}

	public float getDistances() {
		return distances;
	}

	public Integer getGetType() {
		return getType;
	}

	public Integer getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public Integer getIsNoGet() {
		return isNoGet;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public Integer getNum() {
		return num;
	}

	public String getPrice() {
		return price;
	}

	public Integer getPublishType() {
		return publishType;
	}

	public Integer getPublishUser() {
		return publishUser;
	}

	public Integer getResidueNum() {
		return residueNum;
	}

	public String getSource() {
		return source;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getTreasureType() {
		return treasureType;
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

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Stores the float as given, and negative or NaN values are not rejected.
	 */
	public void setDistances(float distances) {
		this.distances = distances;
	}

	public void setGetType(Integer getType) {
		this.getType = getType;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setIsNoGet(Integer isNoGet) {
		this.isNoGet = isNoGet;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPublishType(Integer publishType) {
		this.publishType = publishType;
	}

	public void setPublishUser(Integer publishUser) {
		this.publishUser = publishUser;
	}

	public void setResidueNum(Integer residueNum) {
		this.residueNum = residueNum;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTreasureType(Integer treasureType) {
		this.treasureType = treasureType;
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
