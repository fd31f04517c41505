/*
 * Receiver in the data service that logs every broadcast and, for a found device, logs its name;
 * it changes no state.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ServiceReceiver extends BroadcastReceiver {
	final BluetoothDataService service;

	ServiceReceiver(BluetoothDataService bluetoothDataService) {
		this.service = bluetoothDataService;
	}

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String str = intent.getAction();
		Log.i("AAA", "ServiceBroadCast");
		if (BluetoothDevice.ACTION_FOUND.equals(str)) {
			BluetoothDevice device = (BluetoothDevice) intent
					.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			// String.valueOf prints null for an unnamed device instead of throwing.
			Log.i("Device", String.valueOf(device.getName()));
			if ("MTKBTDEVICE".equals(device.getName())) {
			}
		}
	}
}
