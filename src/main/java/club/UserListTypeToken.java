/*
 * Captures MoguData<List<User>> as a runtime Type so Gson can decode a page of users into it.
 */
package club;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import java.util.List;

class UserListTypeToken extends TypeToken<MoguData<List<User>>> {

	UserListTypeToken(UserListHandler owner) {
		this.owner = owner;
	}

	final UserListHandler owner;
}
