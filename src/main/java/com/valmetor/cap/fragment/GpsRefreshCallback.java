/*
 * Handles the device-refresh broadcast for DeviceFragment. When GPSSetting holds a non-empty id,
 * it asks the presenter for the user domain, which is returned to DeviceFragment.handleUserDomain.
 */
package com.valmetor.cap.fragment;

import android.text.TextUtils;

import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.receiver.OnCompleteListener;

class GpsRefreshCallback implements OnCompleteListener {
	final DeviceFragment owner;

	GpsRefreshCallback(DeviceFragment deviceFragment) {
		this.owner = deviceFragment;
	}

	@Override
	public void onComplete(){
		
			if(!TextUtils.isEmpty(new GPSSetting().getId())){
				this.owner.presenter.loadUserDomain(this.owner);
			}
	}
}
