/*
 * Shows the local user's profile: nickname, signature, avatar, sex icon, the friend, fan and club
 * counts, and buttons that open the related activities. onActivityCreated registers two broadcast
 * receivers and the click handlers. loadUserData then fills the views from the local UserInfo and
 * asks GpsRecordService for a fresh copy, which returns in onUserInfoLoaded. The receivers send
 * profile edits to refreshProfileViews, while follow, club and forum-refresh events trigger
 * another server load, so the counts stay current.
 */
package com.valmetor.cap.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.user.AttentionResultCallback;
import app.user.GpsRecordService;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.DriveBBSActivity;
import com.valmetor.cap.activity.DriveRecordActivity;
import com.valmetor.cap.activity.FriendCircleActivity;
import com.valmetor.cap.activity.MessageActivity;
import com.valmetor.cap.activity.OwnClubActivity;
import com.valmetor.cap.activity.OwnFansActivity;
import com.valmetor.cap.activity.OwnFriendsActivity;
import com.valmetor.cap.activity.OwnRoadbookActivity;
import com.valmetor.cap.activity.RanklistActivity;
import com.valmetor.cap.activity.SettingActivity;
import com.valmetor.cap.activity.UserInfoActivity;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.receiver.ForumsReceiver;
import com.valmetor.cap.receiver.ModifyInfoReceiver;

public class UserProfileFragment extends BaseFragment implements OnClickListener, AttentionResultCallback {
	@ViewInject(R.id.btn_own_points) View ownPointsView;
	@ViewInject(R.id.btn_own_friends) View ownFriendsView;
	@ViewInject(R.id.btn_own_fans) View ownFansView;
	@ViewInject(R.id.btn_message) View messageView;
	@ViewInject(R.id.btn_drive_record) View driveRecordView;
	@ViewInject(R.id.btn_setting) View settingsView;
	@ViewInject(R.id.btn_drive_bbs) View driveBbsView;
	@ViewInject(R.id.btn_own_club) View clubView;
	@ViewInject(R.id.btn_user_head) ImageView avatarView;
	@ViewInject(R.id.user_autograph) TextView signatureView;
	@ViewInject(R.id.friends_count) TextView friendsCountView;
	@ViewInject(R.id.fans_count) TextView fansCountView;
	@ViewInject(R.id.club_count) TextView clubsCountView;
	@ViewInject(R.id.user_nickname) TextView nicknameView;
	@ViewInject(R.id.sex_iv) ImageView sexIconView;
	@ViewInject(R.id.btn_road_book) View roadbookView;
	@ViewInject(R.id.btn_rank_list) View rankListView;
	@ViewInject(R.id.btn_circle_of_friend) View friendCircleView;

	/**
	 * Both receivers are created and registered together and must be unregistered together. A
	 * non-null modifyInfoReceiver means both are registered.
	 */
	private ModifyInfoReceiver modifyInfoReceiver;
	private ForumsReceiver forumsReceiver;
	/**
	 * Last user returned by the server, kept after onUserInfoLoaded; null until the first
	 * successful load.
	 */
	private User user;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.activity_user_profile, null);
		ViewUtils.inject(this, contentView);
		return contentView;
	}

	public static Fragment newInstance() {
		return new UserProfileFragment();
	}
	
	private void loadUserData(){
		// The local copy is shown first, so the screen is filled before the network result
		// arrives.
		refreshProfileViews();

		// The result comes back in onUserInfoLoaded, with this fragment as the callback.
		new GpsRecordService().loadUser(new UserInfo().getId(), 0, this);
	}
	

	/**
	 * Reads only the local UserInfo, with no network call. An empty nickname, signature or image
	 * leaves that view as it was. Sex 0 shows the man icon and any other value shows the woman
	 * icon.
	 */
	final void refreshProfileViews() {
		// A fresh UserInfo is built for each read; the class keeps no instance of its own.
		UserInfo userInfo = new UserInfo();
		
		if(!TextUtils.isEmpty(userInfo.getNickname()))
			nicknameView.setText(userInfo.getNickname());
		if(!TextUtils.isEmpty(userInfo.getSignature()))
			signatureView.setText(userInfo.getSignature());
		if(!TextUtils.isEmpty(userInfo.getImg())){
			BitmapUtils butmapUtils = new BitmapUtils(getActivity());
			butmapUtils.display(avatarView, userInfo.getImg(), new ProfileAvatarLoadCallback(this));
		}
		// Concatenating with "" never gives an empty string, so these three checks always pass and
		// each count is written. For example, 0 friends shows "0".
		if(!TextUtils.isEmpty(""+userInfo.getFriends()))
			friendsCountView.setText(""+userInfo.getFriends());
		if(!TextUtils.isEmpty(""+userInfo.getFans()))
			fansCountView.setText(""+userInfo.getFans());
		if(!TextUtils.isEmpty(""+userInfo.getClubs()))
			clubsCountView.setText(""+userInfo.getClubs());
		if(userInfo.getSex() == 0)
			sexIconView.setImageResource(R.drawable.user_man);
		else
			sexIconView.setImageResource(R.drawable.user_woman);
	}
	
	/**
	 * Listens on two receivers. "com.valmetor.partner.refresh.forum" is the broadcast sent by
	 * ForumListFragment.refreshForums. The three success actions go through ProfileIntentListener.
	 */
	private void registerReceiversAndListeners() {
		// If this runs a second time, the old pair is unregistered first, so the same actions are
		// not delivered to two receivers.
		if (modifyInfoReceiver != null) {
			getActivity().unregisterReceiver(modifyInfoReceiver);
			getActivity().unregisterReceiver(forumsReceiver);
		}
		modifyInfoReceiver = new ModifyInfoReceiver(new ProfileIntentListener(this));
		forumsReceiver = new ForumsReceiver(new ForumRefreshListener(this));
		// Both receivers are registered on getActivity(), so onDestroy unregisters them from the
		// same activity.
		getActivity().registerReceiver(forumsReceiver, new IntentFilter("com.valmetor.partner.refresh.forum"));
		
		IntentFilter receiverFilter = new IntentFilter();
		receiverFilter.addAction("com.valmetor.cap.modifyinfo.success");
		receiverFilter.addAction("com.valmetor.cap.tobyfans.success");
		receiverFilter.addAction("com.valmetor.cap.addexitclub.success");
		getActivity().registerReceiver(modifyInfoReceiver, receiverFilter);
		
		// Every button goes through onClick, which switches on the view id.
		ownFriendsView.setOnClickListener(this);
		ownFansView.setOnClickListener(this);
		ownPointsView.setOnClickListener(this);
		messageView.setOnClickListener(this);
		driveRecordView.setOnClickListener(this);
		settingsView.setOnClickListener(this);
		driveBbsView.setOnClickListener(this);
		clubView.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		friendCircleView.setOnClickListener(this);
		roadbookView.setOnClickListener(this);
		rankListView.setOnClickListener(this);
	}

	@Override
	public void onUserInfoLoaded(MoguData<User> data) {
		// A null result or null data leaves every view as refreshProfileViews set it.
		if(data!=null&&data.getData()!=null){
			User user = data.getData();
			
			// As in refreshProfileViews, these checks always pass, so the server's counts replace
			// the local ones.
			if(!TextUtils.isEmpty(""+user.getFriends()))
				friendsCountView.setText(""+user.getFriends());
			if(!TextUtils.isEmpty(""+user.getFans()))
				fansCountView.setText(""+user.getFans());
			if(!TextUtils.isEmpty(""+"" + user.getClubs()))
				clubsCountView.setText("" + user.getClubs());
			
			this.user = user;
			
			if(!TextUtils.isEmpty(this.user.getNickname()))
				nicknameView.setText(this.user.getNickname());
			if(!TextUtils.isEmpty(this.user.getSignature()))
				signatureView.setText(this.user.getSignature());
			if(this.user.getSex() == 0)
				sexIconView.setImageResource(R.drawable.user_man);
			else
				sexIconView.setImageResource(R.drawable.user_woman);
			if(!TextUtils.isEmpty(this.user.getImg())){
				BitmapUtils butmapUtils = new BitmapUtils(getActivity());
				// The server image gets its own callback, which shows the bitmap the same way as
				// the local load.
				butmapUtils.display(avatarView, this.user.getImg(), new ProfileAvatarUpdateCallback(this));
			}
			
			UserInfo info = new UserInfo();
			info.setUserInfo(user);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// The receivers are registered before the load starts, so a broadcast sent while the
		// server load runs still reaches this fragment.
		registerReceiversAndListeners();
		
		loadUserData();
	}

	public void onDestroy() {
		super.onDestroy();
		// Unregisters the pair registered in onActivityCreated, so broadcasts stop reaching this
		// fragment once it is destroyed.
		getActivity().unregisterReceiver(modifyInfoReceiver);
		getActivity().unregisterReceiver(forumsReceiver);
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_own_friends:
			getActivity().startActivity(new Intent(getActivity(),OwnFriendsActivity.class));
			break;
		case R.id.btn_own_fans:
			getActivity().startActivity(new Intent(getActivity(),OwnFansActivity.class));
			break;
		case R.id.btn_own_points:
			getActivity().startActivity(new Intent(getActivity(),OwnPointsFragment.class));
			break;
		case R.id.btn_message:
			getActivity().startActivity(new Intent(getActivity(),MessageActivity.class));
			break;
		case R.id.btn_drive_record:
			// The user's own drive record gets the same three extras that CyclingOrderListFragment
			// sends for another rider, taken here from the local UserInfo.
			Intent recordIntent = new Intent(getActivity(),DriveRecordActivity.class);
			recordIntent.putExtra("userId", new UserInfo().getId());
			recordIntent.putExtra("userName", new UserInfo().getNickname());
			recordIntent.putExtra("userImg", new UserInfo().getImg());
			getActivity().startActivity(recordIntent);
			break;
		case R.id.btn_setting:
			getActivity().startActivity(new Intent(getActivity(),SettingActivity.class));
			break;
		case R.id.btn_drive_bbs:
			startActivity(new Intent(getActivity(),DriveBBSActivity.class));
			break;
		case R.id.btn_own_club:
			startActivity(new Intent(getActivity(),OwnClubActivity.class));
			break;
		case R.id.btn_rank_list:
			startActivity(new Intent(getActivity(),RanklistActivity.class));
			break;
		case R.id.btn_circle_of_friend:
			startActivity(new Intent(getActivity(),FriendCircleActivity.class));
			break;
		case R.id.btn_road_book:
			startActivity(new Intent(getActivity(),OwnRoadbookActivity.class));
			break;
		case R.id.btn_user_head:
			Intent userinfoint = new Intent(getActivity(),UserInfoActivity.class);
			// Passes the local user record under "userinfo". This case has no break and falls into
			// default, which only breaks.
			userinfoint.putExtra("userinfo", new UserInfo().getUserInfo());
			startActivity(userinfoint);
		default:
			break;
		}
	}
}
