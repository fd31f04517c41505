package app.user;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import util.Logger;

/**
 * Parses a profile reply (user/personalInfo.json or user/update.json) for an
 * AttentionResultCallback.
 */
class UserInfoRequestCallback extends RequestCallBack<Object> {
	private final AttentionResultCallback callback;

	UserInfoRequestCallback(AttentionResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<User> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new UserInfoTypeToken(this).getType());
		callback.onUserInfoLoaded(data);
	}

	/**
	 * The callbacks treat null as no reply and keep what they show.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("user profile request failed: " + msg);
		callback.onUserInfoLoaded(null);
	}

}
