/*
 * Copies each change of the vibration checkbox into a new GPSSetting through setWarnTypeVibration,
 * with the new checked state.
 */
package com.valmetor.cap.activity;

import android.widget.CompoundButton;

import com.valmetor.cap.bean.GPSSetting;

class WarnPhoneVibrationCheckListener implements CompoundButton.OnCheckedChangeListener {

	final WarnPhoneSettingActivity activity;

	WarnPhoneVibrationCheckListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		new GPSSetting().setWarnTypeVibration(isChecked);
	}

}
