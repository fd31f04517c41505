package com.valmetor.cap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AddExitClubReceiver extends BroadcastReceiver {

	ExitClubCallback listener;

	public AddExitClubReceiver(ExitClubCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the club success action reaches the callback; other actions are ignored.
		if (intent.getAction().equals("com.valmetor.cap.addexitclub.success")) {
			listener.onSuccess();
		}

	}

}
