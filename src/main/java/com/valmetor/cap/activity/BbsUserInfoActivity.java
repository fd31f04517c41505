/*
 * Shows a user's profile and riding statistics. initView requests the user named by the "userId"
 * intent extra, along with the logged-in user's id, and onUserInfoLoaded fills the views from the
 * reply. When the loaded user is the logged-in one, onUserInfoLoaded also caches the data and
 * broadcasts a change. The attention callbacks set the user's attention flag and broadcast, and a
 * successful return with request code 38 reloads the same user. The user field stays null until
 * the first reply, and the attention callbacks and onActivityResult read it.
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

import util.ToastUtils;
import app.user.AttentionCallback;
import app.user.AttentionResultCallback;
import app.user.GpsRecordService;
import app.user.MessagePresenter;
import app.user.UserInfoLoadCallback;
import util.Logger;

public class BbsUserInfoActivity extends BaseActivity implements UserInfoLoadCallback, AttentionCallback, AttentionResultCallback {
	@ViewInject(R.id.profile)
	View profileLayout;

	@ViewInject(R.id.avatar)
	ImageView avatar;

	@ViewInject(R.id.ib_chat)
	ImageButton chatButton;

	@ViewInject(R.id.ib_edit)
	ImageButton editButton;

	@ViewInject(R.id.iv_sex)
	ImageView sexIcon;

	@ViewInject(R.id.nickname)
	TextView nickname;

	@ViewInject(R.id.signature)
	TextView signature;

	@ViewInject(R.id.level)
	TextView levelText;

	@ViewInject(R.id.points_count)
	TextView pointsCountText;

	@ViewInject(R.id.points)
	TextView pointsText;

	@ViewInject(R.id.fans)
	TextView fansText;

	@ViewInject(R.id.total_km)
	TextView totalKmText;

	@ViewInject(R.id.ride_count)
	TextView rideCountText;

	@ViewInject(R.id.total_time)
	TextView totalTimeText;

	@ViewInject(R.id.avg_speed)
	TextView avgSpeedText;

	@ViewInject(R.id.max_speed)
	TextView maxSpeedText;

	@ViewInject(R.id.total_cal)
	TextView totalCalText;

	/**
	 * Assigned only in onUserInfoLoaded.
	 */
	User user;

	private MessagePresenter userInfoRequest;

	private void initView() {
		userInfoRequest = new GpsRecordService();
		// A missing "userId" extra falls back to 1; the second argument is the logged-in user's
		// id.
		userInfoRequest.loadUser(getIntent().getIntExtra("userId", 1), new UserInfo().getId(), this);
		chatButton.setVisibility(View.GONE);
		// Fills the header only if user is already non-null at this point; onUserInfoLoaded fills
		// the same views when the reply arrives.
		if (user != null) {
			Logger.log("=====initUI======" + user.getImg());
			if (!TextUtils.isEmpty(user.getImg())) {
				BitmapUtils bitmapUtils = new BitmapUtils(this);
				bitmapUtils.display(avatar, user.getImg(), new BbsUserInfoAvatarLoadCallback(this));
			}
			// The edit button appears only on the logged-in user's own profile.
			if (user.getId().equals(new UserInfo().getId())) {
				editButton.setVisibility(View.VISIBLE);
			}
			if (!TextUtils.isEmpty(user.getNickname())) {
				nickname.setText(user.getNickname());
			}
			if (!TextUtils.isEmpty(user.getSignature())) {
				signature.setText(user.getSignature());
			}

			// Concatenating with "" yields a string that is never empty, so the fans text is
			// always set.
			if (!TextUtils.isEmpty("" + user.getFans())) {
				fansText.setText("" + user.getFans());
			}
			// Sex 0 shows the male icon; any other value shows the other icon.
			if (user.getSex() == 0) {
				sexIcon.setImageResource(R.drawable.male_logo);
			} else {
				sexIcon.setImageResource(R.drawable.famle_logo);
			}
		}
		profileLayout.setOnClickListener(new BbsUserInfoEditClickListener(this));
	}

	@Override
	public void onUserInfoLoaded(MoguData<User> result) {
		// A missing reply or missing data returns early and leaves the screen unchanged.
		if (result == null || result.getData() == null) {
			return;
		}
		User info = result.getData();
		// When the loaded profile belongs to the logged-in user, it is cached through UserInfo and
		// a modifyinfo.success broadcast is sent.
		if (info.getId() != null && info.getId().equals(new UserInfo().getId())) {
			new UserInfo().setUserInfo(info);
			sendBroadcast(new Intent(
					"com.valmetor.cap.modifyinfo.success"));
		}
		user = info;
		Logger.log("=====setPersonalInfo======" + user.getImg());
		if (!TextUtils.isEmpty(user.getImg())) {
			BitmapUtils bitmapUtils = new BitmapUtils(this);
			bitmapUtils.display(avatar, user.getImg(),
					new BbsUserInfoPhotoLoadCallback(this));
		}
		if (user.getId() != null && user.getId().equals(new UserInfo().getId())) {
			editButton.setVisibility(View.VISIBLE);
		}
		if (!TextUtils.isEmpty(user.getNickname())) {
			nickname.setText(user.getNickname());
		}
		if (!TextUtils.isEmpty(user.getSignature())) {
			signature.setText(user.getSignature());
		}

		// Level and points are written only when the wealth part is present; otherwise those views
		// keep their previous text.
		if (info.getWealth() != null) {
			levelText.setText("" + info.getWealth().getLevel());
			pointsCountText.setText("" + info.getWealth().getPointsCount());
			pointsText.setText("" + info.getWealth().getPoints());
		}
		if (user.getSex() == 0) {
			sexIcon.setImageResource(R.drawable.male_logo);
		} else {
			sexIcon.setImageResource(R.drawable.famle_logo);
		}
		if (!TextUtils.isEmpty("" + user.getFans())) {
			fansText.setText("" + user.getFans());
		}
		totalKmText.setText("" + info.getTotalKM());
		rideCountText.setText("" + info.getRideCount());
		// Integer division by 3600 drops the remainder, so 7250, for example, is shown as 2.
		totalTimeText.setText("" + (info.getTotalTime().intValue() / 3600));
		avgSpeedText.setText("" + info.getAvgSpeed());
		maxSpeedText.setText("" + info.getMaxSpeed());
		totalCalText.setText("" + info.getTotalCal());
	}

	@Override
	public void onAttentionCancelled(MoguData<User> result) {
		// The local flag follows the server reply: 0 after cancelling here and 1 in
		// onAttentionAdded. Both callbacks then broadcast tobyfans.success and toast the server's
		// message.
		user.setAttention(0);
		sendBroadcast(new Intent("com.valmetor.cap.tobyfans.success"));
		ToastUtils.show(this, result.getMessage());
	}

	@Override
	public void onAttentionAdded(MoguData<User> result) {
		user.setAttention(1);
		sendBroadcast(new Intent("com.valmetor.cap.tobyfans.success"));
		ToastUtils.show(this, result.getMessage());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return for request 38 reloads the profile, using the id of the user
		// already shown.
		if (requestCode == 38 && resultCode == RESULT_OK) {

			userInfoRequest.loadUser(user.getId(), new UserInfo().getId(), this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view comes first so BaseActivity.onCreate can find the title bar, and
		// injection must happen before initView because initView uses the injected views.
		setContentView(R.layout.activity_bbs_user_info);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.user_info);
		ViewUtils.inject(this);

		initView();
	}

}
