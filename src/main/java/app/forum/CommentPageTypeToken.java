/*
 * Gson type token whose subclass keeps MoguPageData<List<Comment>> at runtime, so getType()
 * survives erasure during parsing.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class CommentPageTypeToken extends TypeToken<MoguPageData<List<Comment>>> {
	final CommentPageCallback2 callback;

	CommentPageTypeToken(CommentPageCallback2 callback) {
		this.callback = callback;
	}
}
