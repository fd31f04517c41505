package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.PushMessage;

import java.util.List;

/**
 * Subclassing keeps MoguPageData<List<PushMessage>> for Gson at runtime.
 */
class MessagesTypeToken extends TypeToken<MoguPageData<List<PushMessage>>> {
	final MessagesRequestCallback owner;

	MessagesTypeToken(MessagesRequestCallback owner) {
		this.owner = owner;
	}
}
