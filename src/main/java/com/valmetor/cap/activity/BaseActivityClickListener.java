package com.valmetor.cap.activity;

import android.view.View;

class BaseActivityClickListener implements View.OnClickListener {

	final BaseActivity activity;

	BaseActivityClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Does nothing when no callback is set. Otherwise the click counts as a left click.
		if (activity.callback != null) {
			activity.callback.onLeftClick();
		}

	}

}
