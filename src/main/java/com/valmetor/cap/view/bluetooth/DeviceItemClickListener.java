/*
 * When a row in the scan list is tapped, stops discovery and opens BluetoothDeviceList with the
 * tapped row's address as an extra.
 */
package com.valmetor.cap.view.bluetooth;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
	final ScanDeviceActivity activity;

	DeviceItemClickListener(ScanDeviceActivity scanDeviceActivity) {
		this.activity = scanDeviceActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		activity.bluetoothAdapter.cancelDiscovery();

		// The item text ends with the 17-character device address
		String str = ((TextView) view).getText().toString();
		// ScanReceiver builds each row as name, newline, address, so the tail is the address; text
		// shorter than 17 characters throws here.
		String from = str.substring(str.length() - 17);
		Intent intent = new Intent();
		intent.putExtra(ScanDeviceActivity.EXTRA_DEVICE_ADDRESS, from);
		intent.setClass(activity, BluetoothDeviceList.class);

		activity.startActivity(intent);

	}
}
