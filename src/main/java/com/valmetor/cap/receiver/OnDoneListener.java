package com.valmetor.cap.receiver;

/**
 * Callback with no arguments, invoked when work is done.
 */
public interface OnDoneListener {
	public void onDone();
}
