/*
 * After geocoding, sets the address on the GPSSetting passed in and calls
 * devicePresenter.loadProtect with the activity. Unlike SafeRangeAddressCallback, it shows no
 * progress and leaves the follow button as it is.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

import com.valmetor.cap.bean.GPSSetting;

class SafeRangeSaveAddressCallback implements AddressListener {

	final SafeRangeSettingActivity activity;
	private final GPSSetting setting;

	SafeRangeSaveAddressCallback(SafeRangeSettingActivity activity, GPSSetting setting) {
		this.activity = activity;
		this.setting = setting;
	}

	@Override
	public void onAddressResolved(String address) {
		setting.setAddress(address);
		activity.devicePresenter.loadProtect(activity);
	}

}
