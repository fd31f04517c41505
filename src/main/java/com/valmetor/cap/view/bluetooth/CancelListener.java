/*
 * Dialog click listener that keeps the device-list activity but takes no action when clicked.
 */
package com.valmetor.cap.view.bluetooth;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
	final BluetoothDeviceList list;

	 CancelListener(BluetoothDeviceList bluetoothDeviceList) {
		this.list = bluetoothDeviceList;
	}

	@Override
	 public void onClick(DialogInterface dialog, int which) {
		
	}
}
