/*
 * Carries one user's profile, account, location, riding totals and audit fields as a mutable,
 * serializable data holder. Each accessor only stores or returns its field, with no validation or
 * conversion. Dates and times are kept as Strings and coordinates as primitive doubles. Most
 * counts are boxed Integer and stay null until set, while a few social counts are primitive int
 * and start at 0. Three fields point to objects of other types, and those must be serializable
 * whenever they are non-null for this bean to serialize.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class User implements Serializable {

	/**
	 * serialVersionUID is pinned to 1L. Changing it makes instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed fields like id and totalCal are null until set, so unboxing them on a fresh bean, as
	 * in getTotalCal() * 2, throws NullPointerException.
	 */
	private Integer id;
	private Integer rideCount;
	private Integer totalTime;
	private Integer totalKM;
	private Float maxSpeed;
	private Float avgSpeed;
	private Integer totalCal;
	private Integer forumNum;
	private Integer fansId;
	private String username;
	private String password;
	private String nickname;
	private String email;
	private String phone;
	private String img;
	private String bgImg;
	private String signature;
	/**
	 * birthday, createTime and updateTime are Strings with no format checked here, whereas
	 * RankListUser keeps the same three as Date.
	 */
	private String birthday;
	private int sex;
	/**
	 * Primitive double coordinates read 0.0 before being set, so a missing location looks like the
	 * point 0, 0.
	 */
	private double longitude;
	private double latitude;
	private String address;
	/**
	 * These social counts are primitive int: they cannot be null and read 0 until set.
	 */
	private int friends;
	private int fans;
	private int clubs;
	private int attention;
	private Integer weight;
	private int oauthType;
	private String oauthUser;
	private Integer status;
	private String createTime;
	private Integer createUser;
	private String updateTime;
	private Integer updateUser;
	private MoguPushTerminalPo moguPushTerminalPo;
	private MoguUserTerminalPo moguUserTerminalPo;
	/**
	 * statusCode and status are independent fields, and nothing here keeps them in step.
	 */
	private Integer statusCode;
	private Wealth wealth;

	public String getAddress() {
		return address;
	}

	public int getAttention() {
		return attention;
	}

	public Float getAvgSpeed() {
		return avgSpeed;
	}

	public String getBgImg() {
		return bgImg;
	}

	public String getBirthday() {
		return birthday;
	}

	public int getClubs() {
		return clubs;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public String getEmail() {
		return email;
	}

	public int getFans() {
		return fans;
	}

	public Integer getFansId() {
		return fansId;
	}

	public Integer getForumNum() {
		return forumNum;
	}

	public int getFriends() {
		return friends;
	}

	public Integer getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public Float getMaxSpeed() {
		return maxSpeed;
	}

	/**
	 * Returns the stored object itself, so changes made through the returned reference show in
	 * this bean.
	 */
	public MoguPushTerminalPo getMoguPushTerminalPo() {
		return moguPushTerminalPo;
	}

	public MoguUserTerminalPo getMoguUserTerminalPo() {
		return moguUserTerminalPo;
	}

	public String getNickname() {
		return nickname;
	}

	public int getOauthType() {
		return oauthType;
	}

	public String getOauthUser() {
		return oauthUser;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public Integer getRideCount() {
		return rideCount;
	}

	public int getSex() {
		return sex;
	}

	public String getSignature() {
		return signature;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getStatusCode() {
		return statusCode;
	}

	public Integer getTotalCal() {
		return totalCal;
	}

	public Integer getTotalKM() {
		return totalKM;
	}

	public Integer getTotalTime() {
		return totalTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public String getUsername() {
		return username;
	}

	public Wealth getWealth() {
		return wealth;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAttention(int attention) {
		this.attention = attention;
	}

	public void setAvgSpeed(Float avgSpeed) {
		this.avgSpeed = avgSpeed;
	}

	public void setBgImg(String bgImg) {
		this.bgImg = bgImg;
	}

	/**
	 * Accepts any String, including null or empty, and stores it unchanged.
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setClubs(int clubs) {
		this.clubs = clubs;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFans(int fans) {
		this.fans = fans;
	}

	public void setFansId(Integer fansId) {
		this.fansId = fansId;
	}

	public void setForumNum(Integer forumNum) {
		this.forumNum = forumNum;
	}

	public void setFriends(int friends) {
		this.friends = friends;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * Accepts any double without checking, including NaN or values outside the usual -90 to 90
	 * latitude range.
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setMaxSpeed(Float maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setMoguPushTerminalPo(MoguPushTerminalPo moguPushTerminalPo) {
		this.moguPushTerminalPo = moguPushTerminalPo;
	}

	public void setMoguUserTerminalPo(MoguUserTerminalPo moguUserTerminalPo) {
		this.moguUserTerminalPo = moguUserTerminalPo;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOauthType(int oauthType) {
		this.oauthType = oauthType;
	}

	public void setOauthUser(String oauthUser) {
		this.oauthUser = oauthUser;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRideCount(Integer rideCount) {
		this.rideCount = rideCount;
	}

	/**
	 * sex accepts any int, and no set of allowed values is checked here.
	 */
	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	public void setTotalCal(Integer totalCal) {
		this.totalCal = totalCal;
	}

	public void setTotalKM(Integer totalKM) {
		this.totalKM = totalKM;
	}

	public void setTotalTime(Integer totalTime) {
		this.totalTime = totalTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setWealth(Wealth wealth) {
		this.wealth = wealth;
	}

	/**
	 * Unlike the int counts, weight accepts null, which getWeight then returns.
	 */
	public void setWeight(Integer weight) {
		this.weight = weight;
	}

}
