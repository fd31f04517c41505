package com.valmetor.cap.view.bluetooth;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the console's frames to the output stream of a connection.
 */
public class DataSender {

	private OutputStream stream;

	public DataSender(BluetoothConnection connection) throws IOException {
		this.stream = connection.openOutputStream();
	}

	public void write(byte[] data) {
		try {
			stream.write(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
