/*
 * Declares the forum module's network operations. Each takes request arguments plus a callback and
 * returns nothing, so results arrive later through that callback. ForumApiImpl implements it on
 * the shared MoguControl client, and ForumRepository forwards its calls here.
 */
package app.forum;

import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.FriendsDynamic;

/**
 * INTERFACE: 论坛服务API
 *
 */
public interface ForumApi {

    void loadFriendsDynamics(int type, double x, double y, int page, FriendsDynamicPageCallback callback);

    void loadComments(int topicId, int page, CommentPageCallback callback);

    void sendComment(Comment comment, CommentCallback callback);

    void loadPosts(Forum forum, int page, ForumPostsCallback callback);

    /**
     * In ForumApiImpl this sends a delete request for the forum rather than loading it.
     */
    void loadForum(Forum forum, ForumCallback callback);

    void loadForumComment(ForumComment forumComment, ForumCommentCallback callback);

    void loadFriendsDynamic(FriendsDynamic dynamic, GenericCallback callback);

    /**
     * In ForumApiImpl this cancels the praise on a dynamic, with forumId used as that id.
     */
    void refreshForum(Integer forumId, RefreshCallback callback);

    void loadInteger(Integer postId, IntegerCallback callback);

    /**
     * In ForumApiImpl this posts content as a reply to a dynamic, not a search.
     */
    void searchForum(String content, Integer userId, Integer forumTypeId, ResultCallback callback);

    void loadFriendsDynamicsPage(int type, double x, double y, int page, FriendsDynamicPageCallback callback);

    void loadLatestPosts(Forum forum, int type, ForumPostsCallback callback);
}
