package forum;

import app.forum.ForumCallback;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 * Parses the answer to a new post for an app.forum.ForumCallback. A failed request is only
 * logged.
 */
class PublishRequestCallback extends RequestCallBack<Object> {
	private final ForumCallback callback;

	PublishRequestCallback(ForumCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<Forum> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new PublishTypeToken(this).getType());
		callback.deliver(data);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("forum/addForum.json failed: " + msg);
	}

}
