package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

/**
 * Subclassing keeps MoguData<User> for Gson at runtime.
 */
class AttentionCancelTypeToken extends TypeToken<MoguData<User>> {
	final AttentionCancelRequestCallback owner;

	AttentionCancelTypeToken(AttentionCancelRequestCallback owner) {
		this.owner = owner;
	}
}
