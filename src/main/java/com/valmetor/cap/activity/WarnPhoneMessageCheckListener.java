/*
 * Copies each change of the message checkbox into a new GPSSetting through setWarnTypeMessage,
 * with the new checked state.
 */
package com.valmetor.cap.activity;

import android.widget.CompoundButton;

import com.valmetor.cap.bean.GPSSetting;

class WarnPhoneMessageCheckListener implements CompoundButton.OnCheckedChangeListener {

	final WarnPhoneSettingActivity activity;

	WarnPhoneMessageCheckListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		new GPSSetting().setWarnTypeMessage(isChecked);
	}

}
