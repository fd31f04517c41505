/*
 * Parses a post response with PostsTypeToken, then signals the ResultCallback through
 * controller.api.deliverResult, which receives only the target. Failed requests are logged, and
 * the target gets no call.
 */
package app.forum;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

import util.Logger;

class PostsRefreshCallback extends RequestCallBack<Object> {

	private final ResultCallback target;
	final ForumApiImpl controller;

	PostsRefreshCallback(ForumApiImpl controller, ResultCallback t) {
		this.controller = controller;
		this.target = t;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		error.printStackTrace();
		Log.i("errot", msg);

	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());

		// A body that Gson cannot parse throws here, so deliverResult runs only for well-formed
		// JSON.
		PostsData<List<Object>> datas = new GsonBuilder().create().fromJson(
				info.result.toString(), new PostsTypeToken(this).getType());
		controller.api.deliverResult(target);

	}
}
