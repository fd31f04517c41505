package com.zbar.lib;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 * Parses the device/bindingDevice.json reply for the capture screen; a failed request gives null.
 */
class CaptureBindCallback extends RequestCallBack<Object> {
	private final CaptureActivity activity;

	CaptureBindCallback(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<Device> data = new GsonBuilder().create().fromJson(info.result.toString(),
				new TypeToken<MoguData<Device>>() {
				}.getType());
		activity.onBound(data);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("device/bindingDevice.json failed: " + msg);
		activity.onBound(null);
	}

}
