package forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

import util.Logger;

/**
 * Parses a page of sub-comments for a ReplyCallback. A failed request is only logged.
 */
class CommentsRequestCallback extends RequestCallBack<Object> {
	private final ReplyCallback callback;

	CommentsRequestCallback(ReplyCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguPageData<List<ForumComment>> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new CommentsTypeToken().getType());
		callback.onCommentsLoaded(data);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("forum/getCommentReples.json failed: " + msg);
	}

}
