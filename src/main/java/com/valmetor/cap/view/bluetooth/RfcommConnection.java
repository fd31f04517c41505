/*
 * Connection that opens a second socket to the same remote device on RFCOMM channel 1 through the
 * hidden createRfcommSocket method. Stream, connect and close calls all go through that second
 * socket.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class RfcommConnection extends SocketConnection
{

	private BluetoothSocket rfcommSocket;
	
	final ConnectionBuilder factory;

	public RfcommConnection(ConnectionBuilder factory,BluetoothSocket socket)
			throws ConnectionException
	{
		// getSocket and isConnected are inherited and still report on this constructor socket, not
		// on rfcommSocket.
		super(socket);
		this.factory = factory;
		try
		{
			// Opens an RFCOMM socket on channel 1 through the hidden API
			Method createRfcommSocket = socket.getRemoteDevice()
					.getClass().getMethod("createRfcommSocket", Integer.TYPE);
			this.rfcommSocket = (BluetoothSocket) createRfcommSocket.invoke(
					socket.getRemoteDevice(), 1);

			return;
		} catch (Exception e)
		{
			// Any failure in the reflective lookup or call surfaces as a ConnectionException.
			throw new ConnectionException(e);
		}

	}

	@Override
	public OutputStream openOutputStream() throws IOException
	{
		return this.rfcommSocket.getOutputStream();
	}

	@Override
	public void connect() throws IOException {
		this.rfcommSocket.connect();
	}

	@Override
	public void close() throws IOException
	{
		this.rfcommSocket.close();
	}
	
	
}
