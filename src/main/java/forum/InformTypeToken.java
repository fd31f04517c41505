package forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.ForumInform;
import com.valmetor.cap.bean.MoguData;

/**
 * Subclassing keeps MoguData<ForumInform> for Gson at runtime.
 */
class InformTypeToken extends TypeToken<MoguData<ForumInform>> {
	final InformRequestCallback owner;

	InformTypeToken(InformRequestCallback owner) {
		this.owner = owner;
	}
}
