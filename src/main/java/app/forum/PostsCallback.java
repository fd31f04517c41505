/*
 * Parses a post response as PostsData<List<Object>>, then signals the RefreshCallback through
 * controller.api.deliverRefresh. Only the target is passed, so the caller learns that a response
 * arrived, not what it held. Failures are logged without any call to the target.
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

class PostsCallback extends RequestCallBack<Object> {

	private final RefreshCallback target;
	final ForumApiImpl controller;

	PostsCallback(ForumApiImpl controller, RefreshCallback t) {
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

		// Parsing runs before the signal, so a body that is not valid JSON throws here and
		// deliverRefresh is never reached.
		PostsData<List<Object>> datas = new GsonBuilder().create().fromJson(
				info.result.toString(), new PostsTypeToken2(this).getType());

		controller.api.deliverRefresh(target);

	
	}
}
