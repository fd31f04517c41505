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
 * Parses a page of a thread's replies for a ReplyCallback2.
 */
class RepliesRequestCallback extends RequestCallBack<Object> {
	private final ReplyCallback2 callback;

	RepliesRequestCallback(ReplyCallback2 callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguPageData<List<ForumComment>> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new CommentsTypeToken().getType());
		callback.showReplies(data);
	}

	/**
	 * null lets the thread end its refresh.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("forum/getForumReples.json failed: " + msg);
		callback.showReplies(null);
	}

}
