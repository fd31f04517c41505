package com.valmetor.cap.receiver;

/**
 * Callback with no arguments, invoked on cancellation.
 */
public interface OnCancelListener {
	public void onCancel();
}
