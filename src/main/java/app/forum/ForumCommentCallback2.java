/*
 * Parses a forum-comment response into MoguData<ForumComment> and forwards it with the caller's
 * ForumCommentCallback to controller.api.deliverForumComment. A failed request is only logged, so
 * the target receives nothing on that path.
 */
package app.forum;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class ForumCommentCallback2 extends RequestCallBack<Object> {
	final ForumApiImpl controller;
	private final ForumCommentCallback target;

	ForumCommentCallback2(ForumApiImpl controller, ForumCommentCallback target) {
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
		// A fresh Gson instance is built for each response; the token keeps ForumComment as the
		// element type so fields map onto that class.
		MoguData<ForumComment> data = new GsonBuilder().create().fromJson(
				info.result.toString(),
				new ForumCommentTypeToken(this).getType());
		controller.api.deliverForumComment(data, target);
	}
}
