/*
 * Describes a posts wrapper holding a list of untyped objects, which Gson uses as the target type
 * for a posts response.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

class PostsTypeToken extends TypeToken<PostsData<List<Object>>> {

    final PostsRefreshCallback owner;

    PostsTypeToken(PostsRefreshCallback requestCallback) {
        owner = requestCallback;
    }

}
