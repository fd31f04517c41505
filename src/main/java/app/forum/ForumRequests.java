/*
 * Lists the forum requests callers can make on ForumRepository: ForumApi without loadForum,
 * loadForumComment and loadFriendsDynamic. Each call returns at once and reports its result
 * through its callback.
 */
package app.forum;

import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.Forum;

public interface ForumRequests {

    public void loadFriendsDynamics(int type, double x, double y, int page, FriendsDynamicPageCallback callback);

    public void loadComments(int topicId, int page, CommentPageCallback callback);

    public void sendComment(Comment comment, CommentCallback callback);

    void loadPosts(Forum param, int page, ForumPostsCallback callback);

    void refreshForum(Integer forumId, RefreshCallback callback);

    void loadInteger(Integer postId, IntegerCallback callback);

    void searchForum(String content, Integer userId, Integer forumTypeId, ResultCallback callback);

    void loadFriendsDynamicsPage( int type, double x, double y, int page, FriendsDynamicPageCallback callback);

    /**
     * The second argument is named page here but type in ForumApi; it is passed through unchanged.
     */
    void loadLatestPosts(Forum param, int page, ForumPostsCallback callback);
}
