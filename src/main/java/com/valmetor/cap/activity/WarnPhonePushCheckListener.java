/*
 * Logs each change of the push checkbox and then writes the new checked state into a new
 * GPSSetting through setWarnTypePush.
 */
package com.valmetor.cap.activity;

import android.widget.CompoundButton;

import com.valmetor.cap.bean.GPSSetting;

import util.Logger;

class WarnPhonePushCheckListener implements CompoundButton.OnCheckedChangeListener {

	final WarnPhoneSettingActivity activity;

	WarnPhonePushCheckListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Logger.debug("===setWarnTypePush===="+ isChecked);
		new GPSSetting().setWarnTypePush(isChecked);
	}

}
