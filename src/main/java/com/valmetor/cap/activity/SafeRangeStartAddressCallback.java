/*
 * Hands a resolved address to a new GPSSetting and shows the same string in the activity's
 * addressView, replacing any earlier text there.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

import com.valmetor.cap.bean.GPSSetting;

class SafeRangeStartAddressCallback implements AddressListener {

	final SafeRangeSettingActivity activity;

	SafeRangeStartAddressCallback(SafeRangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressResolved(String address) {
		GPSSetting setting = new GPSSetting();
		setting.setAddress(address);
		activity.addressView.setText(address);
	}

}
