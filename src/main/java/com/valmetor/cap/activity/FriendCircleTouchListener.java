/*
 * On any touch event, hides the comment box and dismisses the keyboard from commentInput's window.
 */
package com.valmetor.cap.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class FriendCircleTouchListener implements View.OnTouchListener {

	final FriendCircleActivity activity;

	FriendCircleTouchListener(FriendCircleActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.hideCommentBox();
		InputMethodManager imm = (InputMethodManager) activity.commentInput.getContext()
				.getSystemService(activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.commentInput.getWindowToken(), 0);
		// Returning false leaves the event unconsumed, so the touched view still handles it, for
		// example by scrolling.
		return false;
	}
	
}
