package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 活动评论
 */
public class ActiveComment implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer activeId; // 所属活动
	private String comment; // 内容
	private Integer uid; // 评论人
	private String nickname; // 评论人昵称
	private String createTime; // 发布时间，毫秒数
	private String userImg; // 评论人头像

	public String getComment() {
		return comment;
	}

	public Integer getUid() {
		return uid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getUserImg() {
		return userImg;
	}

	public void setActiveId(Integer activeId) {
		this.activeId = activeId;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
