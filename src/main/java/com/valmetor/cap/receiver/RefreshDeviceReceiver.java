package com.valmetor.cap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshDeviceReceiver extends BroadcastReceiver {

	OnCompleteListener listener;

	public RefreshDeviceReceiver(OnCompleteListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the device refresh action reaches the listener; other actions are ignored.
		if (intent.getAction().equals("com.valmetor.cap.refresh.device")) {
			listener.onComplete();
		}

	}

}
