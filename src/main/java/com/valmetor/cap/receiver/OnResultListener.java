package com.valmetor.cap.receiver;

/**
 * Callback carrying a result code and its result type.
 */
public interface OnResultListener {
	public void onResult(int result, int resultType);
}
