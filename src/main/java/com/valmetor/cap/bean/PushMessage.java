package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 推送消息
 */
public class PushMessage implements Serializable {

	private static final long serialVersionUID = 1L;
	private String title; // 标题
	private String content; // 内容
	private long createTime; // 发送时间，毫秒数

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
}
