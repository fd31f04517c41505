/*
 * Type token that keeps MoguData<Forum> at runtime for Gson parsing.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguData;

class ForumTypeToken extends TypeToken<MoguData<Forum>> {
	final ForumCallback2 callback;

	ForumTypeToken(ForumCallback2 callback) {
		this.callback = callback;
	};
}
