package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 话题
 */
public class Topic implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id; // 主键
	private Integer userId; // 发布人
	private User user; // 发布人资料
	private String imgs; // 图片，多张以逗号分隔
	private String createTime; // 发布时间，毫秒数
	private String content; // 内容

	public Integer getId() {
		return id;
	}

	public Integer getUserId() {
		return userId;
	}

	public User getUser() {
		return user;
	}

	public String getImgs() {
		return imgs;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getContent() {
		return content;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
