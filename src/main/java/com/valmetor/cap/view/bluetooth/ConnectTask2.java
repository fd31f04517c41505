/*
 * Connects to one remote device on a background thread. It stops discovery, builds a connection
 * into the static BluetoothDeviceList.connection that the list and its receivers share, and
 * reports success or failure to a ConnectionHost.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import com.valmetor.cap.MoGuApplication;

import java.io.IOException;

public class ConnectTask2 implements Runnable
{
	private ConnectionHost callback;
	private BluetoothDevice device;
	private BluetoothSocket socket;
	
	public ConnectTask2(String address, ConnectionHost callback) {
		this.callback = callback;	
		// getRemoteDevice throws IllegalArgumentException for a malformed address, so a bad
		// address fails here, before the thread starts.
		device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
		this.socket = null;
	}

	@Override
	public void run() 
	{
		// Discovery is cancelled first because an ongoing scan slows down connection attempts.
		BluetoothAdapter.getDefaultAdapter().cancelDiscovery();	
		try {
			BluetoothDeviceList.connection = new ConnectionBuilder(device, false, BluetoothAdapter.getDefaultAdapter(), null).build();		
			  // The value is only logged; success is reported whatever it is.
			  boolean b =  BluetoothDeviceList.connection.isConnected();
			  Log.i("TAG", b+"");
			callback.setConnection(	BluetoothDeviceList.connection);
			
				  SPTService.getInstance(MoGuApplication.getInstance(),
						  BluetoothDeviceList.connection)
							.send("{1:1:0:232322:39238239329:T2,",
									"0|0|0|0|0|0|0|}");
				
			
		
			
		} catch (Exception e) {
			 
			// Failures in build, setConnection or send all land here; disconnect is called even
			// if close throws.
			try {
				try {
					if(BluetoothDeviceList.connection != null)
					{
						BluetoothDeviceList.connection.close();
					}
				} finally {
					BluetoothDeviceList.connection = null;
					callback.disconnect();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		
		 
	}
}
