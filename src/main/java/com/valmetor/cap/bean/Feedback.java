package com.valmetor.cap.bean;

/**
 * 意见反馈
 */
public class Feedback {

	private String content; // 内容
	private Integer userId; // 用户

	public String getContent() {
		return content;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
