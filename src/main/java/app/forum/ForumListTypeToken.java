/*
 * Type token preserving PostsData<List<Forum>> at runtime, so Gson builds each list element as a
 * Forum.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

class ForumListTypeToken extends TypeToken<PostsData<List<Forum>>> {
	final ForumListCallback callback;

	ForumListTypeToken(ForumListCallback callback) {
		this.callback = callback;
	}
}
