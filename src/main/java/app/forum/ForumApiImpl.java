/*
 * Turns each forum operation into a request on the MoguControl singleton and wraps the caller's
 * callback in a request-callback object that also holds this instance. Those wrappers reach back
 * through the api field to the result handler, which hands the parsed result to the caller's
 * callback. Data therefore flows from the caller through this class to MoguControl, then to the
 * wrapper, the handler and finally the callback.
 */
package app.forum;

import app.api.MoguControl;
import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.FriendsDynamic;

import java.io.UnsupportedEncodingException;

/**
 * CLASS: 论坛模块服务API接口实现
 *
 */
public class ForumApiImpl implements ForumApi {

    /**
     * The handler that request wrappers reach through owner.api, set once by the constructor;
     * ForumRepository passes itself here.
     */
    ForumResultHandler api;

    public ForumApiImpl(ForumResultHandler repository) {
        api = repository;
    }

    public void loadFriendsDynamics(int type, double x, double y, int page,
                                    FriendsDynamicPageCallback callback) {
        // The wrapper inserts an extra entry on the first page before delivery.
        MoguControl.getInstance().getFansDynamicPage(type, x, y, page, new FriendsDynamicFeedCallback(this, callback));
    }

    public void loadComments(int topicId, int page, CommentPageCallback callback) {
        MoguControl.getInstance().queryRepliesPage(topicId, page, new CommentPageCallback2(this, callback));
    }

    public void sendComment(Comment comment, CommentCallback callback) {
        try {
            // If encoding the comment fails, the stack trace is printed and the callback is never
            // called.
            MoguControl.getInstance().replyComment(comment, new TopicCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadPosts(Forum param, int page, ForumPostsCallback callback) {
        MoguControl.getInstance().queryForumPage(param, page, new ForumListCallback(this, callback));
    }

    @Override
    public void loadForum(Forum forum, ForumCallback callback) {
        // Sends a delete request for the given forum rather than fetching it.
        MoguControl.getInstance().deleteForum(forum, new ForumCallback2(this, callback));
    }

    @Override
    public void loadForumComment(ForumComment forumComment, ForumCommentCallback callback) {
        // Likewise deletes the given forum comment instead of loading it.
        MoguControl.getInstance().deleteForumComment(forumComment, new ForumCommentCallback2(this, callback));
    }

    @Override
    public void loadFriendsDynamic(FriendsDynamic dynamic, GenericCallback callback) {
        // Publishes the given dynamic.
        MoguControl.getInstance().publishDynamic(dynamic, new MoguDataCallback(this, callback));
    }

    @Override
    public void refreshForum(Integer forumId, RefreshCallback callback) {
        // Cancels the praise on the dynamic whose id is forumId.
        MoguControl.getInstance().cancelDynamicPraise(forumId, new PostsCallback(this, callback));
    }

    @Override
    public void loadInteger(Integer postId, IntegerCallback callback) {
        // Adds a praise to the dynamic whose id is postId.
        MoguControl.getInstance().addDynamicPraise(postId, new StatusCodeCallback(this, callback));
    }

    @Override
    public void searchForum(String content, Integer userId, Integer forumTypeId, ResultCallback callback) {
        try {
            // Sends content as a reply to a dynamic; an encoding failure is printed and the
            // callback skipped.
            MoguControl.getInstance().replyDynamicComment(content, userId, forumTypeId, new PostsRefreshCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadFriendsDynamicsPage(int type, double x, double y, int page, FriendsDynamicPageCallback callback) {
        // Uses the near-dynamics page request, not the one loadFriendsDynamics uses.
        MoguControl.getInstance().getNearDynamicPage(type, x, y, page, new FriendsDynamicCallback(this, callback));
    }

    @Override
    public void loadLatestPosts(Forum forum, int type, ForumPostsCallback callback) {
        // The type argument goes to the joined-forum page query as its second argument.
        MoguControl.getInstance().queryJoinedForumPage(forum, type, new ForumListAltCallback(this, callback));
    }
}
