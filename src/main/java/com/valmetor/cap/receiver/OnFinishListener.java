package com.valmetor.cap.receiver;

/**
 * Callback with no arguments, invoked on finish.
 */
public interface OnFinishListener {
	public void onFinish();
}
