package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友圈动态
 */
public class FriendsDynamic implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id; // 主键
	private Integer userId; // 发布人
	private String userImg; // 发布人头像
	private String nickname; // 发布人昵称
	private String content; // 内容
	private String imgs; // 图片，多张以逗号分隔
	private String createTime; // 发布时间，毫秒数
	private double latitude; // 纬度
	private double longitude; // 经度
	private Integer showType; // 显示范围
	private String address; // 发布地点
	private int isNoPraise; // 当前用户是否未赞
	private List<DynamicPraise> praises; // 点赞
	private List<FriendsComment> comments; // 评论

	public Integer getId() {
		return id;
	}

	public Integer getUserId() {
		return userId;
	}

	public String getUserImg() {
		return userImg;
	}

	public String getNickname() {
		return nickname;
	}

	public String getContent() {
		return content;
	}

	public String getImgs() {
		return imgs;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getAddress() {
		return address;
	}

	public int getIsNoPraise() {
		return isNoPraise;
	}

	public List<DynamicPraise> getPraises() {
		return praises;
	}

	public List<FriendsComment> getComments() {
		return comments;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setShowType(Integer showType) {
		this.showType = showType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setIsNoPraise(int isNoPraise) {
		this.isNoPraise = isNoPraise;
	}
}
