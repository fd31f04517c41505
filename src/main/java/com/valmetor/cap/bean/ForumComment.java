package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子回复
 */
public class ForumComment implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id; // 主键
	private Integer forumId; // 所属帖子
	private Integer pid; // 上级回复
	private Integer userId; // 回复人
	private Integer userRepliedId; // 被回复人
	private String content; // 内容
	private String contentImg; // 内容图片，多张以逗号分隔
	private String createTime; // 发布时间，毫秒数
	private String nickname; // 回复人昵称
	private String img; // 回复人头像
	private Integer level; // 回复人等级
	private Integer floornum; // 楼层
	private List<ForumComment> commentList; // 楼中楼回复

	public Integer getId() {
		return id;
	}

	public Integer getForumId() {
		return forumId;
	}

	public Integer getUserId() {
		return userId;
	}

	public String getContent() {
		return content;
	}

	public String getContentImg() {
		return contentImg;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getNickname() {
		return nickname;
	}

	public String getImg() {
		return img;
	}

	public Integer getLevel() {
		return level;
	}

	public Integer getFloornum() {
		return floornum;
	}

	public List<ForumComment> getCommentList() {
		return commentList;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setForumId(Integer forumId) {
		this.forumId = forumId;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setUserRepliedId(Integer userRepliedId) {
		this.userRepliedId = userRepliedId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentImg(String contentImg) {
		this.contentImg = contentImg;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
