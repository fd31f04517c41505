package com.valmetor.cap.activity;

import android.view.View;

class BackListener implements View.OnClickListener {

	final MoGuBaseActivity activity;

	BackListener(MoGuBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
