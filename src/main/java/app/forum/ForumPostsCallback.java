/*
 * Receives forum post lists; ForumRepository sends latest lists to deliverLatest.
 */
package app.forum;

import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

public interface ForumPostsCallback {
    void deliver(PostsData<List<Forum>> mResult);

    void deliverLatest(PostsData<List<Forum>> mResult);
}
