/*
 * Type token that keeps MoguData<ForumComment> at runtime so Gson can parse into that exact
 * generic shape.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguData;

class ForumCommentTypeToken extends TypeToken<MoguData<ForumComment>> {
	final ForumCommentCallback2 callback;

	ForumCommentTypeToken(ForumCommentCallback2 callback) {
		this.callback = callback;
	}
}
