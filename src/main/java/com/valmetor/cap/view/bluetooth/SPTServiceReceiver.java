/*
 * Receiver inside the service that reacts only to an ACL disconnect. It shows a toast and then
 * re-broadcasts the app's own DISCONNECTED action through the service. Discovery results and
 * adapter state changes fall into empty branches and change nothing.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.ToastUtils;

class SPTServiceReceiver extends BroadcastReceiver {
	final SPTService service;

	SPTServiceReceiver(SPTService sPTService) {
		this.service = sPTService;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Nothing to do for discovery results
		if (BluetoothDevice.ACTION_FOUND.equals(action)
				|| BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
		} else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
			ToastUtils.show(context, "设备已经断开链接");
			service.sendBroadcast(new Intent(
					"com.valmetor.cap.blue.DISCONNECTED"));
		} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {

		}
	}
}
