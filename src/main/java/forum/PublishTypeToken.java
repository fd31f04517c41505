package forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguData;

/**
 * Subclassing keeps MoguData<Forum> for Gson at runtime.
 */
class PublishTypeToken extends TypeToken<MoguData<Forum>> {
	final PublishRequestCallback owner;

	PublishTypeToken(PublishRequestCallback owner) {
		this.owner = owner;
	}
}
