/*
 * Starts a connection once the user confirms a device in a dialog. Any existing connection is
 * closed and every row is reset to not connected. A loading dialog is then shown, and ConnectTask2
 * runs on a new thread, reporting back through a ConnectResultHandler.
 */
package com.valmetor.cap.view.bluetooth;

import android.content.DialogInterface;

import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.view.widget.LoadingDialog;

import java.io.IOException;

class ConnectListener implements DialogInterface.OnClickListener {
	final BluetoothDeviceList list;
	private final int position;

	 ConnectListener(BluetoothDeviceList bluetoothDeviceList, int position) {
		this.list = bluetoothDeviceList;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// ReadRunnable sees this flag, waits 1500 ms before its next write and then clears it.
		BluetoothDeviceList.autoConnect = true;
	
		if (list.connection != null) 
		{

			try 
			{
				list.connection.close();
				list.connection = null;
			} catch (IOException e) 
			{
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
		
		// Keeps the last 17 characters, which is the length of a colon-separated MAC address; a
		// selectedAddress shorter than 17 characters makes substring throw.
		MainViewpagerActivity.lastUrl = list.selectedAddress.substring(list.selectedAddress.length()-17);
		list.progressDialog3 = new LoadingDialog(list, "正在连接");
		list.progressDialog3.show();
		list.progressDialog3.setCancelable(false);
		 new Thread(new ConnectTask2(MainViewpagerActivity.lastUrl,new ConnectResultHandler(this,position,dialog))).start();
	}
	
}
