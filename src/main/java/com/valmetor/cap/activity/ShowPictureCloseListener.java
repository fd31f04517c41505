/*
 * Finishes ShowPictureActivity on any click of the view this listener is attached to.
 */
package com.valmetor.cap.activity;

import android.view.View;

class ShowPictureCloseListener implements View.OnClickListener {

	final ShowPictureActivity activity;

	ShowPictureCloseListener(ShowPictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
