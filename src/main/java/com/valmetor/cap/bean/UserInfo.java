/*
 * Keeps the signed-in user's profile in the application's shared PrefHelper: each getter reads one
 * preference key and each setter writes one, so separate UserInfo instances see the same stored
 * values. SessionCallback relies on this when it builds a fresh instance just to read the id.
 * getUserInfo copies the stored profile into a User and parses the ride statistics, which are kept
 * as text. setUserInfo does the reverse and turns the numbers into text by string concatenation. A
 * few getters replace a stored zero with a default.
 */
package com.valmetor.cap.bean;

import util.PrefHelper;

import com.valmetor.cap.MoGuApplication;

import java.io.Serializable;

public class UserInfo implements Serializable 
{
	/**
	 * Taken from the application singleton when the object is constructed, so the application's
	 * preferences must already exist before any UserInfo is created.
	 */
	PrefHelper mHelper=MoGuApplication.getInstance().preferences;
	//第三方用户授权标示
	private String oauthUser;
	private int oauthType;
	/**
	 * 百度id标识
	 */
	private String baiduUserId;
	private String baiduChannelId;
	private static final long serialVersionUID = 1L;
	private Integer id;
	private String username;
	private String password;
	private String nickname;
	private Integer sex;
	private Integer weight;
	private Integer age;
	private String email;
	private String phone;
	private String img;
	private String bgImg;
	private String signature;
	private Integer status;
	private String address;
	private String birthday;
	private String createTime;
	private Integer createUser;
	private String updateTime;
	private Integer updateUser;
	private String AVGSpeed;
	private String maxSpeed;
	private String totalTime;
	private String totalKM;
	private String totalCal;
	private int rideCount;
	private int clubs;
	private int fans;
	private int friends;
	
	/**
	 * Builds a new User on each call. The text statistics are parsed only when the stored text is
	 * not literally "null", which is what setUserInfo stores when a User value is a null object.
	 * For example, a stored "12.5" gives an average speed of 12.5f and a stored "42" gives 42 km.
	 * Parsing throws NumberFormatException on any other non-numeric text.
	 */
	public User getUserInfo()
	{
		User user=new User();
		user.setId(getId());
		user.setUsername(getUsername());
		user.setNickname(getNickname());
		if(!"null".equals(getAVGSpeed()))
			user.setAvgSpeed(Float.valueOf(getAVGSpeed()));
		user.setBgImg(getBgImg());
		user.setBirthday(getBirthday());
		user.setClubs(getClubs());
		user.setEmail(getEmail());
		user.setFans(getFans());
		user.setFriends(getFriends());
		user.setImg(getImg());
		if(!"null".equals(getMaxSpeed()))
			user.setMaxSpeed(Float.valueOf(getMaxSpeed()));
		user.setPhone(getPhone());
		user.setRideCount(getRideCount());
		user.setSex(getSex());
		user.setSignature(getSignature());
		if(!"null".equals(getTotalCal()))
			user.setTotalCal(Integer.parseInt(getTotalCal()));
		if(!"null".equals(getTotalKM()))
			user.setTotalKM(Integer.parseInt(getTotalKM()));
		if(!"null".equals(getTotalTime()))
			user.setTotalTime(Integer.parseInt(getTotalTime()));
		user.setWeight(getWeight());
		return user;
	}
	
	/**
	 * Copies a User into the store but not its id, password, address, status or age. Those keys
	 * keep whatever their own setters last wrote. The statistics are stored as text via +"", so a
	 * max speed of 30.0 is stored as "30.0" and read back by getUserInfo.
	 */
	public void setUserInfo(User user)
	{
		this.setUsername(user.getUsername());
		this.setNickname(user.getNickname());
		this.setAVGSpeed(user.getAvgSpeed()+"");
		this.setBgImg(user.getBgImg());
		this.setBirthday(user.getBirthday());
		this.setClubs(user.getClubs());
		this.setEmail(user.getEmail());
		this.setFans(user.getFans());
		this.setFriends(user.getFriends());
		this.setImg(user.getImg());
		this.setMaxSpeed(user.getMaxSpeed()+"");
		this.setPhone(user.getPhone());
		this.setRideCount(user.getRideCount());
		this.setSex(user.getSex());
		this.setSignature(user.getSignature());
		this.setTotalCal(user.getTotalCal()+"");
		this.setTotalKM(user.getTotalKM()+"");
		this.setTotalTime(user.getTotalTime()+"");
		this.setWeight(user.getWeight());
	}
	
	
	public String getOauthUser() {
		return mHelper.getString("oauthUser");
	}

	public void setOauthUser(String oauthUser) {
		mHelper.put("oauthUser",oauthUser);
	}

	public int getOauthType() {
		return mHelper.getInt("oauthType");
	}

	public void setOauthType(int oauthType) {
		mHelper.put("oauthType",oauthType);
	}

	public String getAddress() 
	{
		return mHelper.getString("address");
	}

	public void setAddress(String address) 
	{
		mHelper.put("address",address);
	}

	public String getEmail() 
	{
		return mHelper.getString("email");
	}

	public String getImg()
	{
		return mHelper.getString("img");
	}

	public String getBgImg() 
	{
		return mHelper.getString("bgImg");
	}

	public String getNickname() 
	{
		return mHelper.getString("nickname");
	}

	public String getPassword()
	{
		return mHelper.getString("password");
	}

	public String getPhone()
	{
		return mHelper.getString("phone");
	}

	public Integer getSex()
	{
		return mHelper.getInt("sex")==0?0:mHelper.getInt("sex");
	}

	public String getUsername() 
	{
		return mHelper.getString("username");
	}

	/**
	 * A stored 0 is treated as unset and becomes 30, so an age of 0 cannot be returned. For
	 * example, stored 0 gives 30 and stored 25 gives 25.
	 */
	public Integer getAge()
	{
		return mHelper.getInt("age")==0?30:mHelper.getInt("age");
	}
	
	/**
	 * Same rule as getAge, with 68 as the default: stored 0 gives 68 and stored 72 gives 72.
	 */
	public Integer getWeight()
	{
		return mHelper.getInt("weight")==0?68:mHelper.getInt("weight");
	}
	
	public String getSignature() 
	{
		return mHelper.getString("signature");
	}
	
	public Integer getId() 
	{
		return mHelper.getInt("id");
	}
	
	public String getTotalKM() 
	{
		return mHelper.getString("totalKM");
	}

	public String getTotalTime() 
	{
		return mHelper.getString("totalTime");
	}

	public String getTotalCal() 
	{
		return mHelper.getString("totalCal");
	}

	public Integer getStatus()
	{
		return mHelper.getInt("status");
	}
	
	public String getMaxSpeed() 
	{
		return mHelper.getString("maxSpeed");
	}
	
	public String getAVGSpeed() 
	{
		return mHelper.getString("AVGSpeed");
	}
	
	public String getBirthday() 
	{
		return mHelper.getString("birthday");
	}

	public int getRideCount() 
	{
		return mHelper.getInt("rideCount");
	}

	public int getClubs() 
	{
		return mHelper.getInt("clubs");
	}

	public int getFans() 
	{
		return mHelper.getInt("fans");
	}

	public int getFriends()
	{
		return mHelper.getInt("friends");
	}
	
	
	public void setAge(Integer age) 
	{
		mHelper.put("age",age);
	}

	public void setBgImg(String bgImg) 
	{
		mHelper.put("bgImg",bgImg);
	}

	public void setEmail(String email) 
	{
		mHelper.put("email",email);
	}

	public void setId(Integer id) 
	{
		mHelper.put("id",id);
	}

	public void setImg(String img)
	{
		mHelper.put("img",img);
	}

	public void setNickname(String nickname)
	{
		mHelper.put("nickname",nickname);
	}

	public void setPassword(String password)
	{
		mHelper.put("password",password);
	}

	public void setPhone(String phone) 
	{
		mHelper.put("phone",phone);
	}

	public void setSex(Integer sex) 
	{
		mHelper.put("sex",sex);
	}

	public void setStatus(Integer status)
	{
		mHelper.put("status",status);
	}

	public void setUsername(String username) 
	{
		mHelper.put("username",username);
	}

	public void setWeight(Integer weight) 
	{
		mHelper.put("weight",weight);
	}
	
	/**
	 * The signature and statistic setters from here on (except setBirthday) are private, so
	 * outside code changes these keys only through setUserInfo.
	 */
	private void setSignature(String signature) 
	{
		mHelper.put("signature",signature);
	}
	
	private void setMaxSpeed(String maxSpeed) 
	{
		mHelper.put("maxSpeed",maxSpeed);
	}
	
	private void setAVGSpeed(String aVGSpeed) 
	{
		mHelper.put("AVGSpeed",aVGSpeed);
	}
	
	private void setTotalKM(String totalKM) 
	{
		mHelper.put("totalKM",totalKM);
	}

	private void setTotalTime(String totalTime) 
	{
		mHelper.put("totalTime",totalTime);
	}

	private void setTotalCal(String totalCal) 
	{
		mHelper.put("totalCal",totalCal);
	}
	
	public void setBirthday(String birthday) 
	{
		mHelper.put("birthday",birthday);
	}
	
	private void setRideCount(int rideCount) 
	{
		mHelper.put("rideCount",rideCount);
	}

	private void setClubs(int clubs) 
	{
		mHelper.put("clubs",clubs);
	}	

	private void setFans(int fans) 
	{
		mHelper.put("fans",fans);
	}

	private void setFriends(int friends)
	{
		mHelper.put("friends",friends);
	}

	
	/**
	 * These two ids live in the same preference store as the profile keys. setUserInfo never
	 * overwrites them.
	 */
	public String getBaiduUserId() {
		return mHelper.getString("baiduUserId");
	}

	public void setBaiduUserId(String baiduUserId) {
		mHelper.put("baiduUserId",baiduUserId);
	}
	
	public String getBaiduChannelId() {
		return mHelper.getString("baiduChannelId");
	}
	
	public void setBaiduChannelId(String baiduChannelId) {
		mHelper.put("baiduChannelId",baiduChannelId);
	}
	
}
