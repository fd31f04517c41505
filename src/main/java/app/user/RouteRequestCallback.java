package app.user;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.MoguData;

import record.RouteCallback;
import util.Logger;

/**
 * Parses one ride's track for a RouteCallback.
 */
class RouteRequestCallback extends RequestCallBack<Object> {
	private final RouteCallback callback;

	RouteRequestCallback(RouteCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<AmapLbs> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new RouteTypeToken(this).getType());
		callback.onRouteLoaded(data);
	}

	/**
	 * Not passed on: the map stays as it was.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("cycling/queryGps.json failed: " + msg);
	}

}
