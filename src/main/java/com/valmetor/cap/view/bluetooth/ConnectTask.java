package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.io.IOException;

import util.ToastUtils;

/**
 * Connects the console to the device at address and hands it a DataSender for the connection.
 */
class ConnectTask implements Runnable {
	final CommunicatActivity activity;
	private BluetoothDevice device;
	private BluetoothConnection connection;

	ConnectTask(CommunicatActivity communicatActivity, String address) {
		this.activity = communicatActivity;
		device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
	}

	@Override
	public void run() {
		try {
			connection = new ConnectionBuilder(device, false,
					BluetoothAdapter.getDefaultAdapter(), null).build();
			activity.connection = new DataSender(connection);
		} catch (IOException e) {
			disconnect();
			ToastUtils.show(activity, "连接失败");
		}
	}

	public void disconnect() {
		if (connection != null) {
			try {
				connection.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			connection = null;
		}
	}

	public boolean isConnected() {
		return connection != null && connection.isConnected();
	}
}
