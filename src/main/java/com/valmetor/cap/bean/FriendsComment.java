package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 动态评论
 */
public class FriendsComment implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id; // 主键
	private Integer dynamicId; // 所属动态
	private Integer userId; // 评论人
	private String content; // 内容
	private String nickname; // 评论人昵称
	private Integer replyId; // 回复的评论
	private Integer replyUserId; // 被回复人
	private String replyUserNickname; // 被回复人昵称

	public Integer getId() {
		return id;
	}

	public Integer getUserId() {
		return userId;
	}

	public String getContent() {
		return content;
	}

	public String getNickname() {
		return nickname;
	}

	public Integer getReplyUserId() {
		return replyUserId;
	}

	public String getReplyUserNickname() {
		return replyUserNickname;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setDynamicId(Integer dynamicId) {
		this.dynamicId = dynamicId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setReplyId(Integer replyId) {
		this.replyId = replyId;
	}

	public void setReplyUserNickname(String replyUserNickname) {
		this.replyUserNickname = replyUserNickname;
	}
}
