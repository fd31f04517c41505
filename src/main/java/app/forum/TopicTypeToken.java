/*
 * Type token that keeps MoguData<Topic> at runtime for Gson parsing.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Topic;

class TopicTypeToken extends TypeToken<MoguData<Topic>> {
	final TopicCallback callback;

	TopicTypeToken(TopicCallback callback) {
		this.callback = callback;
	}
}
