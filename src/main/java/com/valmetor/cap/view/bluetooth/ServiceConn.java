/*
 * Binding callbacks that hold the communication activity but take no action when the service
 * connects or disconnects.
 */
package com.valmetor.cap.view.bluetooth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ServiceConn implements ServiceConnection {
	final CommunicatActivity activity;

	ServiceConn(CommunicatActivity communicatActivity) {
		this.activity = communicatActivity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

	}
}
