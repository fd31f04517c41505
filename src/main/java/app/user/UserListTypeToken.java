package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import java.util.List;

/**
 * Subclassing keeps MoguData<List<User>> for Gson at runtime.
 */
class UserListTypeToken extends TypeToken<MoguData<List<User>>> {
	final UserListRequestCallback owner;

	UserListTypeToken(UserListRequestCallback owner) {
		this.owner = owner;
	}
}
