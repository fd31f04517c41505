/*
 * Continues the no-user branch of SafeRangeClickListener once the stored GPS point has a resolved
 * address. It shows progress, disables the follow button, puts the address on the shared
 * GPSSetting and asks devicePresenter to loadProtect.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

import com.valmetor.cap.bean.GPSSetting;

class SafeRangeAddressCallback implements AddressListener {

	final SafeRangeClickListener clickListener;
	private final GPSSetting setting;

	SafeRangeAddressCallback(SafeRangeClickListener clickListener, GPSSetting setting) {
		this.clickListener = clickListener;
		this.setting = setting;
	}

	@Override
	public void onAddressResolved(String address) {
		clickListener.activity.showProgressDialog("正在开启范围设定，请稍等...");
		clickListener.activity.followButton.setEnabled(false);
		this.setting.setAddress(address);
		clickListener.activity.devicePresenter.loadProtect(clickListener.activity);
	}

}
