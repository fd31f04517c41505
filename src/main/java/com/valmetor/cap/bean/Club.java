/*
 * Holds one club record, including its contact details, images, location and counters, in fields
 * with getters and setters and no logic. Every field is a wrapper type or a String and starts
 * null. The time fields are named createtime and updatetime in lowercase, and their accessors
 * follow that spelling: getCreatetime and getUpdatetime.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class Club implements Serializable{
	/**
	 * An explicit value; changing it makes earlier serialized instances fail to read back.
	 */
	private static final long serialVersionUID = -3414330967103674636L;
	private String address;
	/**
	 * A single String; no splitting or parsing happens in this class.
	 */
	private String backgroundImgs;
	private String brand;
	private Integer createUser;
	private String createtime;
	private String description;
	/**
	 * A Float like the coordinates. No unit is recorded here, and nothing in this class computes
	 * it from latitude and longitude.
	 */
	private Float distance;
	private Integer id;
	private String idcardImg;
	private Integer isNoAdd;
	/**
	 * Latitude has the same float precision. Between 32 and 64 degrees, adjacent float values are
	 * 2^-18 apart, about 0.0000038 degrees.
	 */
	private Float latitude;
	private String licenseImgs;
	private Integer loginUser;
	private String logo;
	/**
	 * A Float keeps about seven significant digits. Near longitude 116, adjacent float values are
	 * 2^-17 apart, about 0.0000076 degrees, so a coordinate given to six decimals, such as
	 * 116.397128, is stored only to the nearest such step.
	 */
	private Float longitude;
	private String manager;
	private String name;
	private Integer status;
	/**
	 * A boxed count that starts as null rather than 0, so adding to it before it is set throws
	 * NullPointerException on unboxing.
	 */
	private Integer sum;
	private String tel;
	private Integer type;
	private Integer uid;
	private Integer updateUser;
	private String updatetime;
	
	public String getAddress() {
		return address;
	}
	public String getBackgroundImgs() {
		return backgroundImgs;
	}
	public String getBrand() {
		return brand;
	}
	public Integer getCreateUser() {
		return createUser;
	}
	public String getCreatetime() {
		return createtime;
	}
	public String getDescription() {
		return description;
	}
	public Float getDistance() {
		return distance;
	}
	public Integer getId() {
		return id;
	}
	
	public String getIdcardImg() {
		return idcardImg;
	}
	public Integer getIsNoAdd() {
		return isNoAdd;
	}
	public Float getLatitude() {
		return latitude;
	}
	public String getLicenseImgs() {
		return licenseImgs;
	}
	public Integer getLoginUser() {
		return loginUser;
	}
	public String getLogo() {
		return logo;
	}
	public Float getLongitude() {
		return longitude;
	}
	public String getManager() {
		return manager;
	}
	public String getName() {
		return name;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getSum() {
		return sum;
	}
	public String getTel() {
		return tel;
	}
	public Integer getType() {
		return type;
	}
	public Integer getUid() {
		return uid;
	}
	public Integer getUpdateUser() {
		return updateUser;
	}
	public String getUpdatetime() {
		return updatetime;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBackgroundImgs(String backgroundImgs) {
		this.backgroundImgs = backgroundImgs;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDistance(Float distance) {
		this.distance = distance;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setIdcardImg(String idcardImg) {
		this.idcardImg = idcardImg;
	}
	public void setIsNoAdd(Integer isNoAdd) {
		this.isNoAdd = isNoAdd;
	}
	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}
	public void setLicenseImgs(String licenseImgs) {
		this.licenseImgs = licenseImgs;
	}
	public void setLoginUser(Integer loginUser) {
		this.loginUser = loginUser;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}
	public void setManager(String manager) {
		this.manager = manager;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setSum(Integer sum) {
		this.sum = sum;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUid(Integer uid) {
		this.uid = uid;
	}
	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}
	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
	
	
}
