package forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.ForumInform;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 * Parses the answer to a report for an InformCallback.
 */
class InformRequestCallback extends RequestCallBack<Object> {
	private final InformCallback callback;

	InformRequestCallback(InformCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<ForumInform> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new InformTypeToken(this).getType());
		callback.onInformResult(data, callback);
	}

	/**
	 * null leaves the report screen open.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("forum/inform.json failed: " + msg);
		callback.onInformResult(null, callback);
	}

}
