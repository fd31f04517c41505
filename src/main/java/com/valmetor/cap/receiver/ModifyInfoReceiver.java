package com.valmetor.cap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ModifyInfoReceiver extends BroadcastReceiver {

	OnIntentListener listener;

	public ModifyInfoReceiver(OnIntentListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Forwards every intent to the listener, whatever its action.
		listener.onIntent(intent);
	}

}
