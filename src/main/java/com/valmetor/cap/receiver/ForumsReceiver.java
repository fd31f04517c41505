package com.valmetor.cap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for the forum refresh action; tells the listener whenever it arrives.
 */
public class ForumsReceiver extends BroadcastReceiver {

	OnFinishListener listener;

	public ForumsReceiver(OnFinishListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		listener.onFinish();
	}

}
