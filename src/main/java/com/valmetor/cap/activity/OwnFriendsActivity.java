package com.valmetor.cap.activity;

import android.os.Bundle;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.UserInfo;

/**
 * The users whom the current user follows; a tap opens that user's profile.
 */
public class OwnFriendsActivity extends OwnFansActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(R.string.own_friends);
	}

	@Override
	protected void loadUsers() {
		fansRequest.loadFollowing(new UserInfo().getId(), page, this);
	}

}
