package forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguData;

/**
 * Subclassing keeps MoguData<ForumComment> for Gson at runtime.
 */
class ReplySendTypeToken extends TypeToken<MoguData<ForumComment>> {
	final ReplySendRequestCallback owner;

	ReplySendTypeToken(ReplySendRequestCallback owner) {
		this.owner = owner;
	}
}
