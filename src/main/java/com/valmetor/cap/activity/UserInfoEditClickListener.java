/*
 * Opens ModifyUserInfoActivity under request code 38, passing the shown user as the userinfo
 * extra, only when that user's id equals a new UserInfo's id.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

import com.valmetor.cap.bean.UserInfo;

class UserInfoEditClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	UserInfoEditClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// user is not null-checked here, so it must be set before the click, or getId throws.
		if (activity.user.getId().equals(new UserInfo().getId())) {
			Intent intent = new Intent(activity, ModifyUserInfoActivity.class);
			intent.putExtra("userinfo", activity.user);
			activity.startActivityForResult(intent, 38);
		}
	}

}
