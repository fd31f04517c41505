/*
 * HTTP callback for an order page request. On success it logs the raw response and parses it with
 * Gson into MoguData<List<CyclingOrder>>. It then passes the result through the sender's callback
 * along with the caller's result callback.
 */
package app.ride.sync;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.CyclingOrder;
import com.valmetor.cap.bean.MoguData;

import java.lang.reflect.Type;
import java.util.List;

import util.Logger;

class SendOrderCallback extends RequestCallBack<Object> {
	final RideOrderSenderImpl sender;
	private final RideResultCallback callback;

	SendOrderCallback(RideOrderSenderImpl s, RideResultCallback c) {
		sender = s;
		callback = c;
	}

	/**
	 * A failed request produces no call to either callback.
	 */
	@Override
	public void onFailure(HttpException exception, String strMsg) {
	}

	@Override
	public void onSuccess(ResponseInfo<Object> objectResponseInfo) {
		MoguData<List<CyclingOrder>> result;

		Logger.log(objectResponseInfo.result.toString());

		Gson gson = new GsonBuilder().create();

		// 使用TypeToken保存反序列化中的泛型类型
		Type t = new OrderListTypeToken().getType();

		// The response is read through toString, so it must hold JSON text; Gson throws
		// JsonSyntaxException on malformed input.
		result = gson.fromJson(objectResponseInfo.result.toString(), t);
		sender.callback.onOrdersLoaded(result, callback);

	}
}
