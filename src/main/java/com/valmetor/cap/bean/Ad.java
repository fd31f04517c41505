/*
 * Holds an ad record's values in fields with getters and setters and no logic. The three flags
 * redirectType, sort and status are Boolean objects, so each can be null, true or false. Unboxing
 * a null flag into a boolean throws NullPointerException. The start and end times are plain
 * strings that are neither parsed nor compared.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class Ad implements Serializable {
	/**
	 * An explicit value: keeping it lets earlier serialized instances still read back, and
	 * changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8981914336940581527L;
	private String bigImg;
	private String createTime;
	private Integer createUserId;
	private String description;
	private String endTime;
	private Integer id;
	private String img;
	private String name;
	private Integer redirectId;
	private Boolean redirectType;
	private Integer seatId;
	private Boolean sort;
	private Boolean status;
	/**
	 * The field name stratTime is also the stem of its accessors, getStratTime and setStratTime,
	 * so renaming it means renaming every caller of both.
	 */
	private String stratTime;
	private String tinyImg;
	private String updateTime;
	private Integer updateUserId;
	private String url;

	public String getBigImg() {
		return bigImg;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCreateUserId() {
		return createUserId;
	}

	public String getDescription() {
		return description;
	}

	public String getEndTime() {
		return endTime;
	}

	public Integer getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getName() {
		return name;
	}

	public Integer getRedirectId() {
		return redirectId;
	}

	/**
	 * JavaBeans introspection accepts an is prefix only for primitive boolean, so these
	 * wrapper-typed flags are exposed through get accessors.
	 */
	public Boolean getRedirectType() {
		return redirectType;
	}

	public Integer getSeatId() {
		return seatId;
	}

	public Boolean getSort() {
		return sort;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getStratTime() {
		return stratTime;
	}

	public String getTinyImg() {
		return tinyImg;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateUserId() {
		return updateUserId;
	}

	public String getUrl() {
		return url;
	}

	public void setBigImg(String bigImg) {
		this.bigImg = bigImg;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateUserId(Integer createUserId) {
		this.createUserId = createUserId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRedirectId(Integer redirectId) {
		this.redirectId = redirectId;
	}

	public void setRedirectType(Boolean redirectType) {
		this.redirectType = redirectType;
	}

	public void setSeatId(Integer seatId) {
		this.seatId = seatId;
	}

	public void setSort(Boolean sort) {
		this.sort = sort;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setStratTime(String stratTime) {
		this.stratTime = stratTime;
	}

	public void setTinyImg(String tinyImg) {
		this.tinyImg = tinyImg;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUserId(Integer updateUserId) {
		this.updateUserId = updateUserId;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
