package com.valmetor.cap.receiver;

import android.content.Intent;

/**
 * Receives a broadcast intent passed on by a receiver.
 */
public interface OnIntentListener {
	public void onIntent(Intent intent);
}
