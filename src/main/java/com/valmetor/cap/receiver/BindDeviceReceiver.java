package com.valmetor.cap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BindDeviceReceiver extends BroadcastReceiver {

	OnDoneListener listener;

	public BindDeviceReceiver(OnDoneListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the device bind success action reaches the listener; other actions are ignored.
		if (intent.getAction().equals("com.valmetor.cap.binddevice.success")) {
			listener.onDone();
		}

	}

}
