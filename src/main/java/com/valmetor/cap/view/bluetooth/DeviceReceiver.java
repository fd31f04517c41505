/*
 * Keeps the device-list activity's rows in step with Bluetooth events. Unbonded devices that
 * discovery finds are added once each, and the end of discovery restores the scan button. An ACL
 * disconnect tears down the shared connection, the logger and SPTService, then clears the running
 * state. When Bluetooth turns off, the connection is closed and the user is asked to enable
 * Bluetooth again.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmetor.cap.activity.MainViewpagerActivity;

import java.io.IOException;

class DeviceReceiver extends BroadcastReceiver {
	final BluetoothDeviceList list;

	DeviceReceiver(BluetoothDeviceList bluetoothDeviceList) {
		this.list = bluetoothDeviceList;
	}

	/**
	 * Linear search by address, so a device reported several times during one discovery is listed
	 * only once.
	 */
	private boolean isListed(String address) {
		for (int i = 0; i < list.devices.size(); i++) {
			if (address.equals(list.devices.get(i).address)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String str = intent.getAction();

		if (BluetoothDevice.ACTION_FOUND.equals(str)) {
			BluetoothDevice device = (BluetoothDevice) intent
					.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			// Bonded devices are left out, and duplicates are rejected by address.
			if (device.getBondState() != BluetoothDevice.BOND_BONDED
					&& !isListed(device.getAddress())) {
				list.devices.add(new DeviceItem(list,device.getAddress(),
						device.getName(), false, false));
				list.adapter.notifyDataSetChanged();
			}
		} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(str)) {
			list.setProgressBarIndeterminateVisibility(false);
			list.scanProgress.setVisibility(View.GONE);
			list.scanButton.setText("重新搜索");
			list.scanButton.setBackgroundResource(2130837587);
		} else {

			if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(str)) {

				try {
					// The field is nulled only after close succeeds, so a close that throws leaves
					// the old connection in place.
					if (list.connection != null) {
						list.connection.close();
						list.connection = null;
					}

				} catch (IOException e) {
					e.printStackTrace();
				}

				// Every device is shown as not connected again
				for (int i = 0; i < list.devices.size(); i++) {
					list.devices.set(
							i,
							new DeviceItem(list, list.devices.get(i).address, list.devices
									.get(i).name, true, false));
				}
				list.adapter.notifyDataSetChanged();

				TextLogger textLogger = new TextLogger();
				textLogger.stop();
	
				new SPTService();
				// Clears the static SPTService.instance field before the service is stopped.
				SPTService.instance = null;
				 
				new SPTService();
				// stopService is sent only while the service is running.
				if(SPTService.isServiceRunning(context))
				{
					list.stopService(new Intent(list,SPTService.class));
				}
				
				MainViewpagerActivity.isRunning = false;
				list.updateActionButton();
				MainViewpagerActivity.lastUrl = "";
			} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(str)) {

				// Only the STATE_OFF reading is acted on, and rows are reset only when a
				// connection existed.
				if (list.bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {

					if (list.connection != null) {

						try {
							list.connection.close();
							list.connection = null;
						} catch (IOException e) {
							e.printStackTrace();
						}

						for (int i = 0; i < list.devices.size(); i++) 
						{
							list.devices.set(
									i,
									new DeviceItem(list, list.devices.get(i).address, list.devices
											.get(i).name, true, false));

						}
						list.adapter.notifyDataSetChanged();
					}

					// Ask the user to turn Bluetooth back on
					Intent enableIntent = new Intent(
							BluetoothAdapter.ACTION_REQUEST_ENABLE);
					// Request code 3 identifies the enable result when it returns to the activity.
					list.startActivityForResult(enableIntent,
							3);

				}
			}
		}
	}
}
