/*
 * Fills the scan activity's list during discovery and restores its controls when discovery ends.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class ScanReceiver extends BroadcastReceiver {
	final ScanDeviceActivity activity;

	ScanReceiver(ScanDeviceActivity scanDeviceActivity) {
		this.activity = scanDeviceActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// When discovery finds a device
		if (BluetoothDevice.ACTION_FOUND.equals(action)) {
			// Get the BluetoothDevice object from the Intent
			BluetoothDevice device = intent
					.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			// If it's already paired, skip it
			if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
				// Each row is name, newline, address, the format DeviceItemClickListener parses. A
				// null name prints as null, and repeat reports of the same device are not
				// filtered.
				activity.discoveredAdapter.add(device.getName() + "\n"
						+ device.getAddress());
			}
		} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
			// Hides the progress bar and shows the scan button that ScanClickListener hid.
			activity.progressBar.setVisibility(View.GONE);
			activity.scanButton.setVisibility(View.VISIBLE);
			if (activity.discoveredAdapter.getCount() == 0) {
			}
		}
	}
}
