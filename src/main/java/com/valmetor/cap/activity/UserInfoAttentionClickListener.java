/*
 * Toggles following of the user on screen. Attention 1 goes to presenter.cancelAttention and any
 * other value to addAttention, both with the user's id as an int.
 */
package com.valmetor.cap.activity;

import android.view.View;

import app.user.AttentionCallback;
import app.user.UserInfoLoadCallback;

class UserInfoAttentionClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	UserInfoAttentionClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.user.getAttention() == 1) {
			// The activity is cast to a different callback type for each call. It must implement
			// both AttentionCallback and UserInfoLoadCallback, or the cast throws
			// ClassCastException.
			activity.presenter.cancelAttention(activity.user.getId().intValue(), (AttentionCallback) activity);
		} else {
			activity.presenter.addAttention(activity.user.getId().intValue(), (UserInfoLoadCallback) activity);
		}
	}

}
