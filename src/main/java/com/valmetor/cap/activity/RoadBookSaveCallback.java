package com.valmetor.cap.activity;

import android.content.Intent;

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
	 * Closes progress. On status 200 it toasts success, sends com.valmetor.cap.update.roadBook so
	 * the road book list reloads, and finishes the activity; otherwise it toasts the server message,
	 * or the network error when the request failed (null data).
	 */
	@Override
	public <T> void onData(MoguData<T> data) {
		activity.dismissProgressDialog();
		if (data == null || data.getStatuscode() != 200) {
			ToastUtils.show(activity, data == null ? activity.getResources().getString(R.string.error_network) : data.getMessage());
			return;
		}
		activity.sendBroadcast(new Intent("com.valmetor.cap.update.roadBook"));
		ToastUtils.show(activity, R.string.save_success);
		activity.finish();
	}

}
