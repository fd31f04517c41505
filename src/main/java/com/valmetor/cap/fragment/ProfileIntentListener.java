package com.valmetor.cap.fragment;

import android.content.Intent;

import app.user.GpsRecordService;

import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.receiver.OnIntentListener;

/**
 * Routes the three success broadcasts registered in UserProfileFragment. Any other action is
 * ignored.
 */
class ProfileIntentListener implements OnIntentListener {
	final UserProfileFragment owner;

	ProfileIntentListener(UserProfileFragment owner) {
		this.owner = owner;
	}

	public void onIntent(Intent intent) {
		if (intent.getAction().equals("com.valmetor.cap.modifyinfo.success")) {
			// A local profile edit only redraws from the cached UserInfo, with no network call.
			owner.refreshProfileViews();
		}
		else if ((intent.getAction().equals("com.valmetor.cap.tobyfans.success"))
				|| (intent.getAction().equals("com.valmetor.cap.addexitclub.success"))) {
			// Follow and club changes reload from the server so the friend, fan and club counts
			// are read again.
			new GpsRecordService().loadUser(new UserInfo().getId(), 0, this.owner);
		}
	}
}
