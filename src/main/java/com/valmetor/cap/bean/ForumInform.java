package com.valmetor.cap.bean;

/**
 * 帖子举报
 */
public class ForumInform {

	private int type; // 举报原因
	private Integer forumId; // 帖子
	private Integer commentId; // 回复
	private Integer userId; // 举报人

	public Integer getForumId() {
		return forumId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setForumId(Integer forumId) {
		this.forumId = forumId;
	}

	public void setCommentId(Integer commentId) {
		this.commentId = commentId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
