/*
 * Starts discovery and hides the clicked button; ScanReceiver shows the button again when
 * discovery finishes.
 */
package com.valmetor.cap.view.bluetooth;

import android.view.View;

class ScanClickListener implements View.OnClickListener {
	final ScanDeviceActivity activity;

	ScanClickListener(ScanDeviceActivity scanDeviceActivity) {
		this.activity = scanDeviceActivity;
	}

	@Override
	public void onClick(View view) {
		activity.doDiscovery2();
		view.setVisibility(View.GONE);
	}
}
