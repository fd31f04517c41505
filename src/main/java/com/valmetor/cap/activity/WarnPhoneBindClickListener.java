/*
 * Starts BindPhoneActivity with bindPhoneType 1 and with bindDeviceId read from a new GPSSetting.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

import com.valmetor.cap.bean.GPSSetting;

class WarnPhoneBindClickListener implements View.OnClickListener {

	final WarnPhoneSettingActivity activity;

	WarnPhoneBindClickListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent(activity, BindPhoneActivity.class);
		it.putExtra("bindPhoneType", 1);
		it.putExtra("bindDeviceId", new GPSSetting().getId());
		// Started with startActivity, not for a result, so this screen gets nothing back directly.
		activity.startActivity(it);
	}

}
