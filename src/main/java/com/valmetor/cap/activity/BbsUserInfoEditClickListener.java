/*
 * Opens ModifyUserInfoActivity for the user shown on the forum profile screen. It does so only
 * when that user's id equals the id a new UserInfo reports, and otherwise ignores the click.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

import com.valmetor.cap.bean.UserInfo;

class BbsUserInfoEditClickListener implements View.OnClickListener {

	final BbsUserInfoActivity activity;

	BbsUserInfoEditClickListener(BbsUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A null user short-circuits before getId is called on it. The edited profile comes back
		// to the activity under request code 38.
		if (activity.user != null && new UserInfo().getId().equals(activity.user.getId())) {
			Intent intent = new Intent(activity, ModifyUserInfoActivity.class);
			intent.putExtra("userinfo", activity.user);
			activity.startActivityForResult(intent, 38);
		}
	}

}
