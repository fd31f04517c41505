/*
 * Click handler that passes a click on to the BaseActivity's callback as a right-button click.
 */
package com.valmetor.cap.activity;

import android.view.View;

class BaseActivityRefreshClickListener implements View.OnClickListener {

	final BaseActivity activity;

	BaseActivityRefreshClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The callback may be unset, and then the click is ignored.
		if (activity.callback != null) {
			activity.callback.onRightClick();
		}
	}

}
