/*
 * Unpairs a device by reflectively invoking the no-argument removeBond method found on the given
 * class.
 */
package com.valmetor.cap.view.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BluetoothBondUtil {
	// Calls the hidden BluetoothDevice.removeBond() through reflection
	static public boolean removeBond(Class btClass, BluetoothDevice btDevice)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		Method removeBondMethod = btClass.getMethod("removeBond");

		Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);

		// Unboxing here turns a null result into a NullPointerException, which UnpairListener
		// reports as false.
		return returnValue;

	}

}
