/*
 * Carries one comment on a topic, which may answer an earlier comment through its parent id. It
 * holds the text, counters, location, phone model and address it was posted from, a status, audit
 * fields and the posting user as a nested User object. Values move in and out only through getter
 * and setter pairs, with no checks. The post time and creation time are held as text while the
 * update time is a Date, so comparing them needs a parse first.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 评论信息
 * 
 */

public class Comment implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * 主帖
	 * */
	private Integer topicid;
	/**
	 * 上一个层级评论
	 * */
	private Integer parentid;
	/**
	 * 评论内容
	 * */
	private String content;
	/**
	 * 发布时间
	 * */
	private String posttime;
	/**
	 * 点赞计数
	 * */
	private Integer praisecount;
	/**
	 * 评论计数
	 * */
	private Integer commentCount;
	/**
	 * 地理位置
	 * */
	private String location;
	/**
	 * 手机型号
	 * */
	private String phonetype;
	/**
	 * ip地址
	 * */
	private String ipaddr;
	/**
	 * 是否有效
	 * */
	private Integer status;
	
	private Integer createUser; 
	private String createTime;
	private Integer updateUser;
	
	private Date updateTime;
	/**
	 * Holds a whole User alongside createUser, and nothing here keeps the two in step, so a
	 * comment can carry a user whose id differs from createUser, or no user at all.
	 */
	private User user;

	public Integer getCommentCount() {
		return commentCount;
	}

	public String getContent() {
		return content;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public Integer getCreateUser() {
		return createUser;
	}
	
	public Integer getId() {
		return id;
	}
	
	public String getIpaddr() {
		return ipaddr;
	}
	
	public String getLocation() {
		return location;
	}
	
	public Integer getParentid() {
		return parentid;
	}
	
	public String getPhonetype() {
		return phonetype;
	}
	
	public String getPosttime() {
		return posttime;
	}
	
	public Integer getPraisecount() {
		return praisecount;
	}
	
	public Integer getStatus() {
		return status;
	}
	
	public Integer getTopicid() {
		return topicid;
	}
	
	public Date getUpdateTime() {
		return updateTime;
	}
	
	public Integer getUpdateUser() {
		return updateUser;
	}

	public User getUser() {
		return user;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIpaddr(String ipaddr) {
		this.ipaddr = ipaddr;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}

	public void setPhonetype(String phonetype) {
		this.phonetype = phonetype;
	}

	public void setPosttime(String posttime) {
		this.posttime = posttime;
	}

	public void setPraisecount(Integer praisecount) {
		this.praisecount = praisecount;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTopicid(Integer topicid) {
		this.topicid = topicid;
	}

	/**
	 * Stores the caller's Date reference without copying it, so later changes to that Date are
	 * seen through getUpdateTime.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	/**
	 * Keeps the given User object itself, so later changes to it are visible through getUser.
	 */
	public void setUser(User user) {
		this.user = user;
	}
}
