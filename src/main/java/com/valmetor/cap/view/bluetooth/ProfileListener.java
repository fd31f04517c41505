/*
 * Stores the headset proxy in the service when the HEADSET profile connects. Other profiles are
 * ignored, and a disconnect leaves the stored proxy in place.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

class ProfileListener implements BluetoothProfile.ServiceListener {
	final BluetoothDataService service;

	ProfileListener(BluetoothDataService bluetoothDataService) {
		this.service = bluetoothDataService;
	}

	@Override
	// 连接上
	public void onServiceConnected(int profile, BluetoothProfile proxy) {
		switch (profile) {
		case BluetoothProfile.HEADSET:
			service.headset = (BluetoothHeadset) proxy;
			break;
		}
	}

	@Override
	// 断开连接
	public void onServiceDisconnected(int profile) {

	}
}
