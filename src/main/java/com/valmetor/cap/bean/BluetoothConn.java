/*
 * Pairs a Bluetooth device with its name, address, list position and connection flag, through
 * getters and setters with no logic.
 */
package com.valmetor.cap.bean;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

/**
 * 蓝牙连接，封装蓝牙设备信息
 *
 */
public class BluetoothConn implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer position;
	/**
	 * Marked transient, so Java serialization skips it: a deserialized instance has null here,
	 * while bleName and bleAddress keep their values.
	 */
	private transient BluetoothDevice bleDevice;
	private String bleName;
	private String bleAddress;
	/**
	 * This is a primitive, so it starts false and cannot be null, unlike position.
	 */
	private boolean connStatus;

	public String getBleAddress() {
		return bleAddress;
	}

	public BluetoothDevice getBleDevice() {
		return bleDevice;
	}

	public String getBleName() {
		return bleName;
	}

	public Integer getPosition() {
		return position;
	}

	public boolean isConnStatus() {
		return connStatus;
	}

	public void setBleAddress(String bleAddress) {
		this.bleAddress = bleAddress;
	}

	public void setBleDevice(BluetoothDevice bleDevice) {
		this.bleDevice = bleDevice;
	}

	public void setBleName(String bleName) {
		this.bleName = bleName;
	}

	public void setConnStatus(boolean connStatus) {
		this.connStatus = connStatus;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

}
