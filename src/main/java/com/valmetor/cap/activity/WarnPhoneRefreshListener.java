package com.valmetor.cap.activity;

import com.valmetor.cap.receiver.CancelListener;

class WarnPhoneRefreshListener implements CancelListener {

	final WarnPhoneSettingActivity activity;

	WarnPhoneRefreshListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		// Cancel redisplays the phone through showPhone.
		activity.showPhone();
	}

}
