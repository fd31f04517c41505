/*
 * Parses the response into MoguData<Topic> and calls onReplySuccess on the CommentCallback only
 * when the status code equals 200. Any other code, an empty body or a failed request ends with no
 * call, so the caller receives no failure signal.
 */
package app.forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Topic;

import util.Logger;

/**
 * Parses a topic response and tells the screen when the reply was stored.
 */
class TopicCallback extends RequestCallBack<Object> {
	final ForumApiImpl controller;
	private final CommentCallback callback;

	TopicCallback(ForumApiImpl controller, CommentCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<Topic> topic = new GsonBuilder().create().fromJson(
				info.result.toString(), new TopicTypeToken(this).getType());
		// The null check covers an empty body, for which Gson returns null; a body with statuscode
		// 500 parses fine but skips the callback.
		if (topic != null && topic.getStatuscode() == 200) {
			callback.onReplySuccess();
		}
	}

}
