package com.valmetor.cap.fragment;

import app.user.GpsRecordService;

import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.receiver.OnFinishListener;

/**
 * Receives the forum refresh broadcast and reloads the user so the counts are read again.
 */
class ForumRefreshListener implements OnFinishListener {
	final UserProfileFragment owner;

	ForumRefreshListener(UserProfileFragment owner) {
		this.owner = owner;
	}

	public void onFinish() {
		new GpsRecordService().loadUser(new UserInfo().getId(), 0, this.owner);
	}
}
