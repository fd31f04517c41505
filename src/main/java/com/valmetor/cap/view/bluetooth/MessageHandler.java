package com.valmetor.cap.view.bluetooth;

import android.os.Handler;

/**
 * The console's handler on the main thread; the SMS observer delivers its changes through it.
 */
class MessageHandler extends Handler {
	final CommunicatActivity activity;

	MessageHandler(CommunicatActivity communicatActivity) {
		this.activity = communicatActivity;
	}
}
