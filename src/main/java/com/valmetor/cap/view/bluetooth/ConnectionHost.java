/*
 * Host of a Bluetooth connection: it accepts a BluetoothConnection and can be told to disconnect.
 */
package com.valmetor.cap.view.bluetooth;

public interface ConnectionHost {
	
    public void disconnect();

    public void setConnection(BluetoothConnection connection);
}
