package app.user;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

/**
 * Subclassing keeps MoguData<User> for Gson at runtime.
 */
class UserInfoTypeToken extends TypeToken<MoguData<User>> {
	final RequestCallBack<Object> owner;

	UserInfoTypeToken(RequestCallBack<Object> owner) {
		this.owner = owner;
	}
}
