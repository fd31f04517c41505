/*
 * Reacts to onCancel by calling the activity's showPhone, and does nothing else.
 */
package com.valmetor.cap.activity;

import com.valmetor.cap.receiver.OnCancelListener;

class WarnPhoneRefreshListener implements OnCancelListener {

	final WarnPhoneSettingActivity activity;

	WarnPhoneRefreshListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		activity.showPhone();
	}

}
