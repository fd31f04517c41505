package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 论坛帖子
 */
public class Forum implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id; // 主键
	private Integer userId; // 发帖人
	private String title; // 标题
	private String content; // 内容
	private String contentImg; // 内容图片，多张以逗号分隔
	private String img; // 发帖人头像
	private String nickName; // 发帖人昵称
	private int replyNum; // 回复数
	private String createTime; // 发布时间，毫秒数

	public Integer getId() {
		return id;
	}

	public Integer getUserId() {
		return userId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getContentImg() {
		return contentImg;
	}

	public String getImg() {
		return img;
	}

	public String getNickName() {
		return nickName;
	}

	public int getReplyNum() {
		return replyNum;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentImg(String contentImg) {
		this.contentImg = contentImg;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
