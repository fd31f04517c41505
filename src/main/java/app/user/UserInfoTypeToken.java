package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

/**
 * Subclassing keeps MoguData<User> for Gson at runtime.
 */
class UserInfoTypeToken extends TypeToken<MoguData<User>> {
	final UserInfoRequestCallback owner;

	UserInfoTypeToken(UserInfoRequestCallback owner) {
		this.owner = owner;
	}
}
