package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 用户终端
 */
public class MoguUserTerminalPo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String channelId; // 推送通道
	private String imsi;
	private String ios; // 0 安卓
	private Integer userId; // 用户

	public String getImsi() {
		return imsi;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setIos(String ios) {
		this.ios = ios;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
