/*
 * Type token preserving PostsData<List<Object>> at runtime for parsing a post response.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

class PostsTypeToken2 extends TypeToken<PostsData<List<Object>>> {
	final PostsCallback callback;

	PostsTypeToken2(PostsCallback callback) {
		this.callback = callback;
	}
}
