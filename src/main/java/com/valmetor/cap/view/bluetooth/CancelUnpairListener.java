/*
 * Dialog click listener that holds the device-list activity; its onClick takes no action and
 * leaves pairing untouched.
 */
package com.valmetor.cap.view.bluetooth;

import android.content.DialogInterface;

class CancelUnpairListener implements DialogInterface.OnClickListener {
	final BluetoothDeviceList list;

	 CancelUnpairListener(BluetoothDeviceList bluetoothDeviceList) {
		this.list = bluetoothDeviceList;
	}

	@Override
	 public void onClick(DialogInterface dialog, int which) {
		 
	}
}
