package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

/**
 * Subclassing keeps MoguData<User> for Gson at runtime.
 */
class AttentionAddTypeToken extends TypeToken<MoguData<User>> {
	final AttentionAddRequestCallback owner;

	AttentionAddTypeToken(AttentionAddRequestCallback owner) {
		this.owner = owner;
	}
}
