/*
 * Shows one user's profile and follow control, filling the views twice: first from the serialized
 * User passed in the intent, then from the server copy delivered to onUserInfoLoaded. The loaded
 * copy replaces the user field, which the follow callbacks and the reload in onActivityResult then
 * read. When the loaded id equals the one read through UserInfo, the details are handed to
 * UserInfo.setUserInfo and a broadcast is sent. Follow and unfollow results update the button
 * image and the attention flag.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import java.text.DecimalFormat;

import app.user.AttentionCallback;
import app.user.AttentionResultCallback;
import app.user.GpsRecordService;
import app.user.MessagePresenter;
import app.user.UserInfoLoadCallback;
import util.ToastUtils;
import util.Logger;

/**
 * Profile screen for one user. It starts from the User passed in the "userinfo" extra, then
 * refreshes from the server in onUserInfoLoaded. Edit and attention controls depend on whether that user's
 * id matches the id read through UserInfo.
 */
public class UserInfoActivity extends BaseActivity implements UserInfoLoadCallback, AttentionCallback, 
AttentionResultCallback{

	/**
	 * The displayed user; it stays null when the intent has no "userinfo" extra, and then initUI
	 * fills no fields and starts no load.
	 */
	User user;
	
	@ViewInject(R.id.avatarimageview)
    ImageView avatarView;

	@ViewInject(R.id.nicknametextview)
	TextView nicknameView;
	
	@ViewInject(R.id.signaturetextview)
	TextView signatureView;
	
	@ViewInject(R.id.levelTextView)
	TextView levelView;
	
	@ViewInject(R.id.myPointsCountView)
	TextView pointsCountView;
	
	@ViewInject(R.id.myPointsView)
	TextView pointsView;
	
	@ViewInject(R.id.personal_info_tofan_count_tv)
	TextView fansView;  //粉丝
	
	@ViewInject(R.id.personal_info_running_total_km_tv)
	TextView totalKmView;

	@ViewInject(R.id.personal_info_total_drive_count_tv)
	TextView rideCountView;
	
	@ViewInject(R.id.personal_info_total_drive_hour_tv)
	TextView totalTimeView;
	
	@ViewInject(R.id.personal_info_avg_speed_tv)
	TextView avgSpeedView;
	
	@ViewInject(R.id.personal_info_max_speed_tv)
	TextView maxSpeedView;
	
	@ViewInject(R.id.personal_info_total_cal_tv)
	TextView totalCalView;
	
	@ViewInject(R.id.user_info_sex_imageview)
	ImageView sexImage;
	
	@ViewInject(R.id.personal_container)
	View infoContainer;
	
	@ViewInject(R.id.userinfo_attention_button)
	ImageButton attentionButton;
	
	@ViewInject(R.id.user_info_edit_button)
	ImageButton editButton;

	/**
	 * Built as GpsRecordService; its loadUser reports back to onUserInfoLoaded.
	 */
	MessagePresenter presenter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before ViewUtils.inject, which looks the annotated ids up in the
		// content view; initUI must follow inject or every view field is still null.
		setContentView(R.layout.userinfo_display);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.activity_name_user_info);
		ViewUtils.inject(this);
		initUI();
	}
	
	private void initUI() {
		// The extra is read as Serializable, so the sender must put a User under exactly the key
		// "userinfo".
		user = (User) getIntent().getSerializableExtra("userinfo");
		
		if (user != null){
			Logger.log("=====initUI======" + user.getImg());
			String url = user.getImg();
			// A null or empty url skips the request and leaves the layout's default avatar.
			if (!TextUtils.isEmpty(url))
				new BitmapUtils(this).display(avatarView, url, 
						new UserInfoAvatarLoadCallback(this));
			
			// The edit button is only ever made visible, never hidden, so for other users it keeps
			// the layout's visibility.
			if (user.getId().equals(new UserInfo().getId()))
				editButton.setVisibility(View.VISIBLE);
			
			if (!TextUtils.isEmpty(user.getNickname()))
				nicknameView.setText(user.getNickname());
			
			if (!TextUtils.isEmpty(user.getSignature()))
				signatureView.setText(user.getSignature());
			
			String f = user.getFans() +"";
			if (!TextUtils.isEmpty(f))
				fansView.setText(user.getFans() +"");
			
			if (user.getId().equals(new UserInfo().getId()))
				attentionButton.setVisibility(View.GONE);
			else
				attentionButton.setVisibility(View.VISIBLE);
			
			// Attention 1 shows the followed image; any other value, including 0, shows the plain
			// one.
			if(user.getAttention() == 1)
				attentionButton.setImageResource(R.drawable.personal_center_attetion_button_focus);
			else
				attentionButton.setImageResource(R.drawable.personal_center_attetion_button);
				

			// Sex 0 selects the male icon; every other value selects the female icon.
			if (user.getSex() == 0) {
				sexImage.setImageResource(R.drawable.gender_male);
			} else {
				sexImage.setImageResource(R.drawable.gender_female);
			}
			
			// presenter is assigned only here, so it exists only when the intent carried a user.
			// The result comes back through onUserInfoLoaded.
			presenter = new GpsRecordService();
			// The viewed user's id goes first, then the id read through UserInfo, both as ints.
			presenter.loadUser(user.getId().intValue(), 
					new UserInfo().getId().intValue(), this);
		}
		
		// Both listeners are attached whether or not a user arrived in the intent.
		infoContainer.setOnClickListener(new UserInfoEditClickListener(this));
		attentionButton.setOnClickListener(new UserInfoAttentionClickListener(this));
	}

	@Override
	public void onUserInfoLoaded(MoguData<User> data) {
		// A null response or empty payload leaves the intent-based display as it is.
		if (data == null || data.getData() == null)
			return;
		User details =  data.getData();
		// setUserInfo runs before the broadcast is sent, so the store is done by the time
		// receivers are notified.
		if(details.getId().equals(new UserInfo().getId())){
			new UserInfo().setUserInfo(details);
			//发送广播
			Intent notice = new Intent("com.valmetor.cap.modifyinfo.success");
			sendBroadcast(notice);
		}

		// From here on the server copy is the displayed user, so later follow taps and reloads act
		// on it.
		user = details;
		
		Logger.log("=====setPersonalInfo======" + user.getImg());
		String url = user.getImg();
		if (!TextUtils.isEmpty(url))
			new BitmapUtils(this).display(avatarView, url, 
					new UserInfoPhotoLoadCallback(this));
		
		if (user.getId().equals(new UserInfo().getId()))
			editButton.setVisibility(View.VISIBLE);
		
		if (!TextUtils.isEmpty(user.getNickname()))
			nicknameView.setText(user.getNickname());
		
		if (!TextUtils.isEmpty(user.getSignature()))
			signatureView.setText(user.getSignature());
		
		if (user.getId().equals(new UserInfo().getId()))
			attentionButton.setVisibility(View.GONE);
		else
			attentionButton.setVisibility(View.VISIBLE);
		
		if(details.getAttention() == 1)
			attentionButton.setImageResource(R.drawable.personal_center_attetion_button_focus);
		else
			attentionButton.setImageResource(R.drawable.personal_center_attetion_button);
		
		//等级，积分
		if (details.getWealth() != null){
			// Level and points are written only when a wealth object came back; otherwise the
			// three views keep their earlier text.
			levelView.setText(details.getWealth().getLevel() +"");
			pointsCountView.setText(details.getWealth().getPointsCount() +"");
			pointsView.setText(details.getWealth().getPoints() +"");
		}
		
		if (user.getSex() == 0){
			sexImage.setImageResource(R.drawable.gender_male);
		}else{
			sexImage.setImageResource(R.drawable.gender_female);
		}
		
		String fensi = user.getFans()+"";  //粉丝
		if (!TextUtils.isEmpty(fensi))
			fansView.setText(user.getFans() +"");
		
		//活动统计
		DecimalFormat df = new DecimalFormat("#.##");
		// Dividing by 1000 and formatting with "#.##" keeps at most two decimals and drops
		// trailing zeros: 12340 shows as "12.34" and 5000 as "5".
		totalKmView.setText(df.format(details.getTotalKM()/1000.0f) + "");
		
		rideCountView.setText(details.getRideCount() +"");
		
		// Same pattern with 3600: a total of 5400 shows as "1.5".
		totalTimeView.setText(df.format(details.getTotalTime()/3600.0f) + "");
		
		avgSpeedView.setText(details.getAvgSpeed() +"");
		
		maxSpeedView.setText(details.getMaxSpeed()+"");
		
		totalCalView.setText(details.getTotalCal() +"");
	}

	@Override
	public void onAttentionAdded(MoguData<User> data) {
		// The local flag is updated too, so a later reload or tap starts from the new state.
		// Follow and unfollow send the same broadcast.
		attentionButton.setImageResource(R.drawable.personal_center_attetion_button_focus);
		user.setAttention(1);
		Intent intent = new Intent("com.valmetor.cap.tobyfans.success");
		sendBroadcast(intent);
		ToastUtils.show(this, data.getMessage());
	}

	@Override
	public void onAttentionCancelled(MoguData<User> data) {
		attentionButton.setImageResource(R.drawable.personal_center_attetion_button);
		// Flag 0 is a value the loaders treat as not followed, so a later redraw keeps the plain
		// image.
		user.setAttention(0);
		Intent intent = new Intent("com.valmetor.cap.tobyfans.success");
		sendBroadcast(intent);
		ToastUtils.show(this, data.getMessage());
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 38 together with RESULT_OK triggers a reload; its result returns
		// through onUserInfoLoaded, which redraws every field and may broadcast again.
		if (requestCode == 38 && resultCode == RESULT_OK) {
			presenter.loadUser(user.getId().intValue(), 
					new UserInfo().getId().intValue(), this);
		}
	}
}
