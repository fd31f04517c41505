/*
 * Handles the server reply to a road book delete started by RoadBookInfoDeleteListener. It reaches
 * the RoadBookInfoActivity only through that listener's activity field.
 */
package com.valmetor.cap.activity;

import android.content.Intent;

import app.api2.CycleLineDataCallback;
import util.ToastUtils;

import com.valmetor.cap.bean.MoguData;

class RoadBookDeleteCallback implements CycleLineDataCallback {

	final RoadBookInfoDeleteListener listener;

	RoadBookDeleteCallback(RoadBookInfoDeleteListener listener) {
		this.listener = listener;
	}

	@Override
	public <T> void onData(MoguData<T> data) {
		// Only status 200 broadcasts com.valmetor.cap.update.roadBook and closes this screen. Any
		// other status only toasts a failure.
		if (data.getStatuscode() == 200) {
			Intent intent = new Intent();
			intent.setAction("com.valmetor.cap.update.roadBook");
			// The update broadcast is sent before the toast and before finish, so receivers are
			// told of the deletion even as this screen closes.
			listener.activity.sendBroadcast(intent);
			ToastUtils.show(listener.activity, "删除成功");
			listener.activity.finish();
		} else {
			ToastUtils.show(listener.activity, "删除失败");
		}
	}

}
