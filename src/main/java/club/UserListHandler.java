/*
 * Handles the reply to requestUserList, which the gateway sends through
 * MoguControl.queryClubUserPage: it logs the body, decodes a MoguData<List<User>> and forwards it
 * through deliverUsers.
 */
package club;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import java.util.List;

import util.Logger;

class UserListHandler extends RequestCallBack<Object> {

	@Override
	public void onFailure(HttpException arg0, String arg1) {

	}

	@Override
	public void onSuccess(ResponseInfo<Object> arg0) {
		Logger.log(arg0.result.toString());
		Gson gson = new GsonBuilder().create();
		// The list elements become User objects because the token carries the full generic type.
		MoguData<List<User>> data = gson.fromJson(arg0.result.toString(), new UserListTypeToken(this).getType());
		owner.service.deliverUsers(data, callback);
	}

	UserListHandler(ClubGatewayImpl owner, UserListCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	private final UserListCallback callback;
	final ClubGatewayImpl owner;
}
