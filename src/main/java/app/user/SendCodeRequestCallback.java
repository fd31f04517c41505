package app.user;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 * Parses the send-code reply and hands it to BindPhoneCallback.onBound.
 */
class SendCodeRequestCallback extends RequestCallBack<Object> {
	private final BindPhoneCallback callback;

	SendCodeRequestCallback(BindPhoneCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<DeviceUserDomain> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new BindPhoneTypeToken(this).getType());
		callback.onBound(data);
	}

	/**
	 * Not passed on: the screen's countdown frees the send button again.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("sendsms/send.json failed: " + msg);
	}

}
