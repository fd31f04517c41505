/*
 * Type token preserving PostsData<List<Object>> at runtime for the Gson gate.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

class StatusCodeTypeToken extends TypeToken<PostsData<List<Object>>> {
	final StatusCodeCallback callback;

	StatusCodeTypeToken(StatusCodeCallback callback) {
		this.callback = callback;
	}
}
