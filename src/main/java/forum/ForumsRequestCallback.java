package forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

import util.Logger;

/**
 * Parses a page of posts for a ForumPageListener.
 */
class ForumsRequestCallback extends RequestCallBack<Object> {
	private final ForumPageListener listener;

	ForumsRequestCallback(ForumPageListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguPageData<List<Forum>> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new ForumsTypeToken(this).getType());
		listener.onForumsPageLoaded(data);
	}

	/**
	 * null lets the list end its refresh.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("forum/getForums.json failed: " + msg);
		listener.onForumsPageLoaded(null);
	}

}
