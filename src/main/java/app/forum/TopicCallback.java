package app.forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Topic;

import util.Logger;

/**
 * Parses a topic response; there is no target to notify.
 */
class TopicCallback extends RequestCallBack<Object> {
	final ForumApiImpl controller;

	TopicCallback(ForumApiImpl controller) {
		this.controller = controller;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		// The result stays local, so logging and parsing are the only effects.
		MoguData<Topic> topic = new GsonBuilder().create().fromJson(
				info.result.toString(), new TopicTypeToken(this).getType());
	}

}
