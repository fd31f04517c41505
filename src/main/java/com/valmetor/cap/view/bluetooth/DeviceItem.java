/*
 * Row model for the device list. Callers pass false/false for a newly found device, true/false
 * after a reset and true/true once connected.
 */
package com.valmetor.cap.view.bluetooth;

public class DeviceItem {
	final BluetoothDeviceList list;
	public String address;

	
	

	public DeviceItem(BluetoothDeviceList bluetoothDeviceList, String address,
			String name, boolean disconnected, boolean connected) {
		this.list  = bluetoothDeviceList;
		this.address = address;
		this.name = name;
		this.disconnected = disconnected;
		this.connected = connected;
	}

	public String name;
	boolean disconnected;
	public boolean connected;
}
