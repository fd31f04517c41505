package app.user;

import club.UserListCallback;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import java.util.List;

import util.Logger;

/**
 * Parses a page of fans or followed users for a UserListCallback.
 */
class UserListRequestCallback extends RequestCallBack<Object> {
	private final UserListCallback callback;

	UserListRequestCallback(UserListCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<List<User>> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new UserListTypeToken(this).getType());
		callback.onUsersLoaded(data);
	}

	/**
	 * An envelope with no data lets the screen end its refresh.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("fans list request failed: " + msg);
		callback.onUsersLoaded(new MoguData<List<User>>());
	}

}
