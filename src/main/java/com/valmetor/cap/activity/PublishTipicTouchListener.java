/*
 * On any touch, hides PublishTipicActivity's picture selector and enables the picture and camera
 * buttons again.
 */
package com.valmetor.cap.activity;

import android.view.MotionEvent;
import android.view.View;

class PublishTipicTouchListener implements View.OnTouchListener {

	final PublishTipicActivity activity;

	PublishTipicTouchListener(PublishTipicActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (activity.pictureSelect.getVisibility() == View.VISIBLE) {
			activity.pictureSelect.setVisibility(View.GONE);
		}
		activity.pictureButton.setEnabled(true);
		activity.cameraButton.setEnabled(true);
		// Returning false leaves the event unconsumed, so normal handling goes on.
		return false;
	}

}
