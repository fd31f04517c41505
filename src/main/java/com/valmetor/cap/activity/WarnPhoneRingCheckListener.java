/*
 * Copies each change of the ring checkbox into a new GPSSetting through setWarnTypeRing, with the
 * new checked state.
 */
package com.valmetor.cap.activity;

import android.widget.CompoundButton;

import com.valmetor.cap.bean.GPSSetting;

class WarnPhoneRingCheckListener implements CompoundButton.OnCheckedChangeListener {

	final WarnPhoneSettingActivity activity;

	WarnPhoneRingCheckListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		new GPSSetting().setWarnTypeRing(isChecked);
	}

}
