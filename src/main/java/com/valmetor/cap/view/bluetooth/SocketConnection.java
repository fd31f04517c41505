/*
 * BluetoothConnection that passes each call straight to the wrapped BluetoothSocket.
 * RfcommConnection subclasses it and redirects stream, connect and close to its own socket.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;

public class SocketConnection implements BluetoothConnection
	{
	

	
		private BluetoothSocket socket;
		
		/**
		 * The socket is stored as given, so a null socket only fails when one of the methods is
		 * called.
		 */
		public SocketConnection(BluetoothSocket socket)
		{
			this.socket = socket;
		}
		

		@Override
		public OutputStream openOutputStream() throws IOException
		{
			return socket.getOutputStream();
		}

		@Override
		public void connect() throws IOException
		{
			socket.connect();
		}
		
 

		@Override
		public void close() throws IOException
		{
			socket.close();
		}

		@Override
		public BluetoothSocket getSocket()
		{
			return socket;
		}

		@Override
		public boolean isConnected()
		{
			return socket.isConnected();
		}
		
		
		

}
