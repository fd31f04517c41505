package app.user;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 * Parses the code check reply: onBound gets it whatever its status, and onBindFinished
 * follows when the status is 200.
 */
class BindPhoneRequestCallback extends RequestCallBack<Object> {
	private final BindPhoneCallback callback;

	BindPhoneRequestCallback(BindPhoneCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<DeviceUserDomain> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new BindPhoneTypeToken(this).getType());
		callback.onBound(data);
		if (data != null && data.getStatuscode() == 200) {
			callback.onBindFinished();
		}
	}

	/**
	 * null lets the screen end its progress.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("sendsms/checkChptcha.json failed: " + msg);
		callback.onBound(null);
	}

}
