package com.valmetor.cap.activity;

import app.api2.DataCallback;
import util.ToastUtils;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.MoguData;

class RoadBookSaveCallback implements DataCallback {

	final RoadBookActivity activity;

	RoadBookSaveCallback(RoadBookActivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs for any response, whatever its status code. It closes progress, toasts success and
	 * finishes the activity.
	 */
	@Override
	public <T> void onData(MoguData<T> data) {
		activity.dismissProgressDialog();
		ToastUtils.show(activity, R.string.save_success);
		activity.finish();
	}

}
