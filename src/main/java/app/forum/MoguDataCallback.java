/*
 * Parses any response into MoguData<Object> and hands it to controller.api.deliverGeneric with the
 * caller's GenericCallback. A failed request does nothing, so the target is called only on
 * success.
 */
package app.forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class MoguDataCallback extends RequestCallBack<Object> {
	final ForumApiImpl controller;
	private final GenericCallback target;

	MoguDataCallback(ForumApiImpl controller, GenericCallback target) {
		this.controller = controller;
		this.target = target;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		// With Object as the payload type Gson builds maps, lists and strings for nested JSON, and
		// numbers come back as Double, e.g. 5 becomes 5.0.
		MoguData<Object> data = new GsonBuilder().create().fromJson(
				info.result.toString(),
				new MoguDataTypeToken(this).getType());
		controller.api.deliverGeneric(target, data);
	}

}
