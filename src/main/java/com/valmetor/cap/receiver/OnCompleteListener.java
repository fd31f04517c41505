package com.valmetor.cap.receiver;

/**
 * 完成监听器
 * 
 */
public interface OnCompleteListener {

	/**
	 * Called when the operation completes; no result is passed.
	 */
	void onComplete();

}
