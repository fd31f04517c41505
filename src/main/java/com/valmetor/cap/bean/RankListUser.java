/*
 * Carries one user's riding totals, profile, account, location and audit fields as a mutable,
 * serializable data holder. Each field is private and is reached only through a getter and a
 * setter that store or return it unchanged, with no validation, defaults or conversion, so callers
 * decide what an unset value means. Three fields point to objects of other types. For this bean to
 * serialize, those objects must also be serializable whenever they are non-null.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.Date;

public class RankListUser implements Serializable {

	/**
	 * The stream version identifier is fixed by hand. Changing it makes instances serialized
	 * before the change fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1714765040896133738L;

	/**
	 * Boxed Integer fields stay null until set, so unboxing them on a fresh bean, as in
	 * getTotalKM() + 1, throws NullPointerException.
	 */
	private Integer id;
	private Integer rideCount;
	private Integer totalTime;
	private Integer totalKM;
	/**
	 * Speeds are boxed Float values: they may be null and keep only single precision.
	 */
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
	 * birthday, createTime and updateTime are java.util.Date here, while User keeps the same three
	 * as String, so copying between the two beans needs a conversion.
	 */
	private Date birthday;
	/**
	 * Primitive ints such as sex, friends, fans, clubs, attention and oauthType can never be null
	 * and read 0 when unset, so a real 0 cannot be told apart from a missing value.
	 */
	private int sex;
	/**
	 * Coordinates are boxed Float and may be null. User's setters take primitive double, so
	 * passing a null from here into them throws NullPointerException on unboxing, and a double
	 * copied back into these fields loses precision.
	 */
	private Float longitude;
	private Float latitude;
	private String address;
	private int friends;
	private int fans;
	private int clubs;
	private int attention;
	private Integer weight;
	private int oauthType;
	private String oauthUser;
	private Integer status;
	private Date createTime;
	private Integer createUser;
	private Date updateTime;
	private Integer updateUser;
	/**
	 * Nested objects are held by reference: each getter hands back the same instance its setter
	 * received, so changes made through it show in this bean.
	 */
	private MoguPushTerminalPo moguPushTerminalPo;
	private MoguUserTerminalPo moguUserTerminalPo;
	/**
	 * statusCode is stored and returned independently of status, and nothing here keeps the two
	 * consistent.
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

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this bean's
	 * birthday.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public int getClubs() {
		return clubs;
	}

	public Date getCreateTime() {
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

	public Float getLatitude() {
		return latitude;
	}

	public Float getLongitude() {
		return longitude;
	}

	public Float getMaxSpeed() {
		return maxSpeed;
	}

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

	/**
	 * Returns 0 when sex was never set, because the field is a primitive int.
	 */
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

	public Date getUpdateTime() {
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

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setClubs(int clubs) {
		this.clubs = clubs;
	}

	public void setCreateTime(Date createTime) {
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

	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Float longitude) {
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

	public void setUpdateTime(Date updateTime) {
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
	 * Accepts null and stores it as is, so getWeight can return null even after a call here.
	 */
	public void setWeight(Integer weight) {
		this.weight = weight;
	}

}
