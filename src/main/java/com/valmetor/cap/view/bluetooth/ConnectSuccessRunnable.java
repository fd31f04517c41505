/*
 * Success path of a connect, run on the UI thread. It dismisses the loading dialog, shows a toast,
 * sets isRunning, refreshes the action button and marks the chosen row connected.
 */
package com.valmetor.cap.view.bluetooth;

import com.valmetor.cap.activity.MainViewpagerActivity;

import util.ToastUtils;

class ConnectSuccessRunnable implements Runnable {

	final ConnectResultHandler handler;
	private final int position;

	ConnectSuccessRunnable(ConnectResultHandler connectResultHandler,
			int position) {
		this.handler = connectResultHandler;
		this.position = position;
	}

	@Override
	public void run() {
		handler.outer.list.progressDialog3.dismiss();
		ToastUtils.show(handler.outer.list, "连接成功");
		MainViewpagerActivity.isRunning = true;
		handler.outer.list.updateActionButton();
		// position must still be a valid index into devices; that row's address is resolved to the
		// BluetoothDevice kept as selectedDevice.
		handler.outer.list.selectedDevice = handler.outer.list.bluetoothAdapter
				.getRemoteDevice(handler.outer.list.devices.get(position).address);
		// The row is rebuilt with both flags set to true.
		handler.outer.list.devices
				.set(position,
						new DeviceItem(handler.outer.list,
								handler.outer.list.selectedDevice.getAddress(),
								handler.outer.list.selectedDevice.getName(),
								true, true));
		handler.outer.list.adapter.notifyDataSetChanged();
	}
}
