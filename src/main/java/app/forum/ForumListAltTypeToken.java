/*
 * Type token preserving PostsData<List<Forum>> at runtime, so list elements are built as Forum
 * objects by Gson.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

class ForumListAltTypeToken extends TypeToken<PostsData<List<Forum>>> {
	final ForumListAltCallback callback;

	ForumListAltTypeToken(ForumListAltCallback callback) {
		this.callback = callback;
	}
}
