package com.valmetor.cap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BindPhoneReceiver extends BroadcastReceiver {

	OnCancelListener listener;

	public BindPhoneReceiver(OnCancelListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the phone bind success action reaches the listener; other actions are ignored.
		if (intent.getAction().equals("com.valmetor.cap.bindphone.success")) {
			listener.onCancel();
		}

	}

}
