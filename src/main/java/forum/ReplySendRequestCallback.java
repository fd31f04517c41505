package forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 * Tells a ForumCallback when the server has taken a reply (status 200); a refusal or a failed
 * request is only logged.
 */
class ReplySendRequestCallback extends RequestCallBack<Object> {
	private final ForumCallback callback;

	ReplySendRequestCallback(ForumCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<ForumComment> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new ReplySendTypeToken(this).getType());
		if (data != null && data.getStatuscode() == 200) {
			callback.onReplySuccess();
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("forum/addForumComment.json failed: " + msg);
	}

}
