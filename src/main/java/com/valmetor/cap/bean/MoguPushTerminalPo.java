package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 推送终端
 */
public class MoguPushTerminalPo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String pushChannelId; // 推送通道
	private String pushUserId; // 推送用户
	private String imsi;
	private String ios; // 0 安卓
	private String type; // 终端类型

	public String getImsi() {
		return imsi;
	}

	public void setPushChannelId(String pushChannelId) {
		this.pushChannelId = pushChannelId;
	}

	public void setPushUserId(String pushUserId) {
		this.pushUserId = pushUserId;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setIos(String ios) {
		this.ios = ios;
	}

	public void setType(String type) {
		this.type = type;
	}
}
