/*
 * Connection contract implemented by SocketConnection and RfcommConnection. ConnectTask2 builds
 * one, ReadRunnable writes through its output stream, and the receivers close it.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;

public abstract interface BluetoothConnection
{

	
	OutputStream openOutputStream() throws IOException;

	void connect() throws IOException;
	
	void close() throws IOException;
	
	BluetoothSocket getSocket();

	boolean isConnected();
}
