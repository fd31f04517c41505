/*
 * On a dialog click, unpairs the device at the stored list position and shows the result of
 * removeBond in a toast.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;

import util.ToastUtils;

class UnpairListener implements DialogInterface.OnClickListener {
	final BluetoothDeviceList list;
	private final int position;

	 UnpairListener(BluetoothDeviceList bluetoothDeviceList, int position) {
		 this.list = bluetoothDeviceList;
		 this.position = position;
		 
	}

	@Override
	 public void onClick(DialogInterface dialog, int which) 
	{
		DeviceItem item = (DeviceItem)this.list.devices.get(position);
		
		// position must still be a valid index into devices; this lookup sits outside the try
		// block, so a stale index throws here.
		BluetoothDevice mDevice = this.list.bluetoothAdapter.getRemoteDevice(item.address);

		Boolean returnValue = false;

		try {
			returnValue = BluetoothBondUtil.removeBond(mDevice.getClass(), mDevice);

			ToastUtils.show(this.list, returnValue + "");

		} catch (Exception e) {
			// Reflection failures and a null result from removeBond both end here and show false.
			e.printStackTrace();
			ToastUtils.show(this.list, "false");
		}
 
	}
}
