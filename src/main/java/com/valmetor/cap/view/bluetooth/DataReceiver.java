/*
 * Forwards a broadcast's content extra to the activity's connection, prefixed by the formatted
 * device sign.
 */
package com.valmetor.cap.view.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class DataReceiver extends BroadcastReceiver {
	final CommunicatActivity activity;

	DataReceiver(CommunicatActivity communicatActivity) {
		this.activity = communicatActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		StringBuffer buffer = new StringBuffer(
				activity.formatSign(activity.deviceSign));
		// A missing content extra appends the text null, and an intent with no extras throws a
		// NullPointerException.
		buffer.append(intent.getExtras().getString("content"));
		Log.i("DATA", buffer.toString());
		activity.connection.write(buffer.toString().getBytes());
	}
}
