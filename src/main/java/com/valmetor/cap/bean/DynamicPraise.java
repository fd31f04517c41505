package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 动态点赞
 */
public class DynamicPraise implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer userId; // 点赞人
	private Integer dynamicId; // 所属动态
	private String nickname; // 点赞人昵称

	public Integer getUserId() {
		return userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setDynamicId(Integer dynamicId) {
		this.dynamicId = dynamicId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
