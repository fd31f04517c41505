/*
 * Parses a post listing into PostsData<List<Forum>> and forwards it to
 * controller.api.deliverLatestPosts, with the target first and the data second. Failures are
 * logged, and the target gets no call.
 */
package app.forum;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

import util.Logger;

class ForumListAltCallback extends RequestCallBack<Object> {
	final ForumApiImpl controller;
	private final ForumPostsCallback target;

	ForumListAltCallback(ForumApiImpl controller, ForumPostsCallback target) {
		this.controller = controller;
		this.target = target;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		error.printStackTrace();
		Log.i("errot", msg);
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		PostsData<List<Forum>> data = new GsonBuilder().create().fromJson(
				info.result.toString(),
				new ForumListAltTypeToken(this).getType());
		// Gson returns null for an empty body, so a blank response skips delivery instead of
		// passing null on.
		if (data != null) {

			controller.api.deliverLatestPosts(target, data);
		}
	}

}
