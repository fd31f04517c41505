package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 设备骑行记录
 */
public class GPSDataTemp implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id; // 主键
	private Integer userId; // 用户
	private Integer deviceId; // 设备
	private Integer type; // 1 手机骑行，2 设备骑行
	private Integer cyclingTime; // 骑行时长，秒
	private double cal; // 热量
	private double km; // 公里数
	private double maxSpeed; // 最大速度
	private double minSpeed; // 最小速度
	private String centigrade; // 温度
	private String gpsData; // 轨迹：Coordinate 的 JSON，以 | 分隔
	private Coordinate coordinate; // 起点
	private String img; // 轨迹截图
	private String startAddress; // 起点地址
	private String endAddress; // 终点地址
	private String createTime; // 创建时间，毫秒数
	private String updateTime; // 更新时间，毫秒数

	public Integer getId() {
		return id;
	}

	public Integer getUserId() {
		return userId;
	}

	public Integer getDeviceId() {
		return deviceId;
	}

	public double getCal() {
		return cal;
	}

	public double getKm() {
		return km;
	}

	public double getMinSpeed() {
		return minSpeed;
	}

	public String getGpsData() {
		return gpsData;
	}

	public Coordinate getCoordinate() {
		return coordinate;
	}

	public String getImg() {
		return img;
	}

	public String getStartAddress() {
		return startAddress;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setCyclingTime(Integer cyclingTime) {
		this.cyclingTime = cyclingTime;
	}

	public void setCal(double cal) {
		this.cal = cal;
	}

	public void setKm(double km) {
		this.km = km;
	}

	public void setMaxSpeed(double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setMinSpeed(double minSpeed) {
		this.minSpeed = minSpeed;
	}

	public void setCentigrade(String centigrade) {
		this.centigrade = centigrade;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
