/*
 * Holds one device bound to a user: its id strings, SIM data, a command and type, a current and a
 * new password, a phone number, two on/off switches, a charge level, an alarm type, a status and
 * audit fields. The class only stores and returns these values through getter and setter pairs. It
 * applies none of the codes noted on the fields and checks no range. Every field is a wrapper or
 * String, so each starts as null.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class Device implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id; // ID
	private Integer userId;// 人ID
	private String deviceId;
	private String iccid; // sim卡编号
	private String imsi; // 网络运行商国际移动用户识别码
	private String command;
	private String type;
	private String newDevicePwd; //修改设备使用
	/**
	 * Held next to newDevicePwd, and setting either leaves the other unchanged, so nothing here
	 * moves a new password into this field.
	 */
	private String devicePwd;
	private String phone;  // 手机号码
    private Integer onOff; // 离车监听开关  0 关闭 1开启
    /**
     * Has the same comment as onOff but is a separate value, and this class never compares or
     * syncs the two.
     */
    private Integer onOff2; // 离车监听开关  0 关闭 1开启
    /**
     * An Integer, so null means no reading was set, which is distinct from a reading of 0.
     */
    private Integer soc;  // 剩余电量
    private Integer warntype; // 报警类型 0：未报警 1：紧急救援 2：移动报警 3：急刹车 4：翻倒 5：低压断电
	private Integer status; // 0:禁用；1：启用
	private Integer createUser;
	/**
	 * Times are kept as text, so ordering them depends on the string format the caller writes.
	 */
	private String createTime;
	private Integer updateUser;
	private String updateTime;
	public String getCommand() {
		return command;
	}
	public String getCreateTime() {
		return createTime;
	}
	public Integer getCreateUser() {
		return createUser;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getDevicePwd() {
		return devicePwd;
	}
	public String getIccid() {
		return iccid;
	}
	public Integer getId() {
		return id;
	}
	public String getImsi() {
		return imsi;
	}
	public String getNewDevicePwd() {
		return newDevicePwd;
	}
	public Integer getOnOff() {
		return onOff;
	}
	public Integer getOnOff2() {
		return onOff2;
	}
	public String getPhone() {
		return phone;
	}
	public Integer getSoc() {
		return soc;
	}
	public Integer getStatus() {
		return status;
	}
	public String getType() {
		return type;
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
	public Integer getWarntype() {
		return warntype;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setDevicePwd(String devicePwd) {
		this.devicePwd = devicePwd;
	}
	public void setIccid(String iccid) {
		this.iccid = iccid;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	public void setNewDevicePwd(String newDevicePwd) {
		this.newDevicePwd = newDevicePwd;
	}
	public void setOnOff(Integer onOff) {
		this.onOff = onOff;
	}
	public void setOnOff2(Integer onOff2) {
		this.onOff2 = onOff2;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setSoc(Integer soc) {
		// Accepts any Integer, including a negative value or null, with no bound enforced.
		this.soc = soc;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setType(String type) {
		this.type = type;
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
	public void setWarntype(Integer warntype) {
		this.warntype = warntype;
	}
	
}
