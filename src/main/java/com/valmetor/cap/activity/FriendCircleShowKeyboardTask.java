/*
 * TimerTask that opens the soft keyboard for FriendCircleActivity's comment input.
 */
package com.valmetor.cap.activity;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class FriendCircleShowKeyboardTask extends TimerTask {

	final FriendCircleActivity activity;

	FriendCircleShowKeyboardTask(FriendCircleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// As a TimerTask this runs on the Timer's own thread, not the UI thread; flag 0 asks for
		// no special show behavior.
		InputMethodManager imm = (InputMethodManager) activity.commentInput.getContext()
				.getSystemService(activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.commentInput, 0);
	}
	
}
