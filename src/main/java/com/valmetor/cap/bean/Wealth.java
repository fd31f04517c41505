/*
 * Serializable holder for a user's money, points, level and status figures. Every field is a
 * wrapper type, so each starts as null until set. An unset value is therefore distinguishable from
 * 0 or false. The setters store values exactly as given, with no range or consistency checks, so
 * negative points are accepted. pointsCount is not kept in step with points.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class Wealth implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	private Integer id;  
    private Integer umoney; 
    private String honor;
    private Integer userid;
    private Integer points;
    private Integer pointsCount;
    private Integer level;
    /**
     * Boolean rather than boolean, so getStatus can return null. Unboxing that result into a
     * boolean throws NullPointerException.
     */
    private Boolean status;
    private String memo; 
    private Integer createUser; 
    private Integer updateUser;
    
	public Integer getCreateUser() {
		return createUser;
	}

	public String getHonor() {
		return honor;
	}

	public Integer getId() {
		return id;
	}

	public Integer getLevel() {
		return level;
	}

	public String getMemo() {
		return memo;
	}

	public Integer getPoints() {
		return points;
	}

	public Integer getPointsCount() {
		return pointsCount;
	}

	public Boolean getStatus() {
		return status;
	}

	public Integer getUmoney() {
		return umoney;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public Integer getUserid() {
		return userid;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setHonor(String honor) {
		this.honor = honor;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setPoints(Integer points) {
		this.points = points;
	}

	public void setPointsCount(Integer pointsCount) {
		this.pointsCount = pointsCount;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setUmoney(Integer umoney) {
		this.umoney = umoney;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}
    
    
}
