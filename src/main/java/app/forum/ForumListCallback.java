/*
 * Parses a post listing into PostsData<List<Forum>> and forwards it with the caller's
 * ForumPostsCallback to controller.api.deliverPosts. A failed request is logged only. It matches
 * ForumListAltCallback except for which delivery method it calls.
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

class ForumListCallback extends RequestCallBack<Object> {
	final ForumApiImpl controller;
	private final ForumPostsCallback target;

	ForumListCallback(ForumApiImpl controller, ForumPostsCallback target) {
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
				new ForumListTypeToken(this).getType());
		// An empty body parses to null in Gson; that case ends here without calling the target.
		if (data != null) {
			controller.api.deliverPosts(target, data);
		}
	}
}
