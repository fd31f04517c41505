package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Opens a connection to a device: a socket to the service record first, and when that does not
 * connect, a RfcommConnection to channel 1 of the same device.
 */
public class ConnectionBuilder {

	/** Serial port profile, used when no service record is given. */
	private static final UUID SERIAL_PORT = UUID
			.fromString("00001101-0000-1000-8000-00805F9B34FB");

	private BluetoothDevice device;

	private boolean secure;

	private BluetoothAdapter adapter;

	private UUID uuid;

	public ConnectionBuilder(BluetoothDevice device, boolean secure,
			BluetoothAdapter adapter, UUID uuid) {
		this.device = device;
		this.secure = secure;
		this.adapter = adapter;
		this.uuid = uuid != null ? uuid : SERIAL_PORT;
	}

	/** Connects and returns the connection; throws when neither socket connects. */
	public BluetoothConnection build() throws IOException {
		adapter.cancelDiscovery();
		BluetoothSocket socket = secure ? device
				.createRfcommSocketToServiceRecord(uuid) : device
				.createInsecureRfcommSocketToServiceRecord(uuid);
		BluetoothConnection connection = new SocketConnection(socket);
		try {
			connection.connect();
			return connection;
		} catch (IOException e) {
			Log.w("ConnectionBuilder", "socket failed, trying channel 1", e);
		}
		try {
			connection = new RfcommConnection(this, socket);
			connection.connect();
			return connection;
		} catch (ConnectionException e) {
			throw new IOException("Could not connect to device: "
					+ device.getAddress(), e);
		}
	}
}
