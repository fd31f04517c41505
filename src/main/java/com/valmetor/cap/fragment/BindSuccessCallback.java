/*
 * Runs when the bind-success broadcast arrives and makes DeviceFragment show the stored bound
 * device id again.
 */
package com.valmetor.cap.fragment;

import com.valmetor.cap.receiver.OnDoneListener;

class BindSuccessCallback implements OnDoneListener {
	final DeviceFragment owner;

	BindSuccessCallback(DeviceFragment deviceFragment) {
		this.owner = deviceFragment;
	}

	@Override
	public void onDone(){
		this.owner.showBoundDevice();
	}
}
