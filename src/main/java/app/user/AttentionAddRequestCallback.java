package app.user;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import util.Logger;

/**
 * Parses the follow reply for a UserInfoLoadCallback.
 */
class AttentionAddRequestCallback extends RequestCallBack<Object> {
	private final UserInfoLoadCallback callback;

	AttentionAddRequestCallback(UserInfoLoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<User> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new UserInfoTypeToken(this).getType());
		callback.onAttentionAdded(data);
	}

	/**
	 * Not passed on: the follow state on screen stays as it was.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("FansController/inserFans.json failed: " + msg);
	}

}
