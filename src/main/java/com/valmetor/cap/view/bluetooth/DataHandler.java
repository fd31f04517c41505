/*
 * Handler that takes message 0x0001 and writes its payload, as the default-charset bytes of
 * toString, to BluetoothDataService.session; other codes are ignored.
 */
package com.valmetor.cap.view.bluetooth;

import android.os.Handler;
import android.os.Message;

class DataHandler extends Handler {
	@Override
	public void handleMessage(Message message) {
		switch (message.what) {

		case 0x0001:
			BluetoothDataService.session.write(message.obj.toString().getBytes());
			break;

		}
	}
}
