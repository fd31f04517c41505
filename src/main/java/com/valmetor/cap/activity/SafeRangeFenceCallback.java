/*
 * Continues SafeRangeClickListener's branch for the current user after geocoding. It shows
 * progress, disables the follow button, stores the address on the GPSSetting it was given, then
 * advances locateMode.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

import com.valmetor.cap.bean.GPSSetting;

class SafeRangeFenceCallback implements AddressListener {

	final SafeRangeClickListener clickListener;
	private final GPSSetting setting;

	SafeRangeFenceCallback(SafeRangeClickListener clickListener, GPSSetting setting) {
		this.clickListener = clickListener;
		this.setting = setting;
	}

	@Override
	public void onAddressResolved(String address) {
		clickListener.activity.showProgressDialog("正在开启防，请稍等...");
		clickListener.activity.followButton.setEnabled(false);
		this.setting.setAddress(address);
		// Same mode rule as the click listener: 0 moves to 1 alone, and -1 moves to 1 and loads
		// protect settings. Other values are left unchanged and nothing is loaded.
		if (clickListener.activity.locateMode == 0) {
			clickListener.activity.locateMode = 1;
		} else if (clickListener.activity.locateMode == -1) {
			clickListener.activity.locateMode = 1;
			clickListener.activity.devicePresenter.loadProtectSettings(clickListener.activity);
		}
	}

}
