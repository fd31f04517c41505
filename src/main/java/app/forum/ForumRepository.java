/*
 * Acts as both the forum module's request entry point and its result handler. It creates a
 * ForumApiImpl bound to itself and forwards each request to it. Finished requests then call back
 * into the ForumResultHandler methods here, and each one hands its result straight to the caller's
 * callback. Because the api field is initialized with this, the handler is in place before any
 * request can be made.
 */
package app.forum;

import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.PostsData;

import java.util.List;

/**
 * CLASS: 论坛模块
 *
 */
public class ForumRepository implements ForumResultHandler, ForumRequests {

    /**
     * Each repository gets its own ForumApiImpl, so only the results of its own requests come back
     * here.
     */
    private ForumApi api = new ForumApiImpl(this);

    public void loadFriendsDynamics(int type, double x, double y, int page, FriendsDynamicPageCallback callback) {
        api.loadFriendsDynamics(type, x, y, page, callback);
    }

    public void loadComments(int topicId, int page, CommentPageCallback callback) {
        api.loadComments(topicId, page, callback);
    }

    public void deliverGeneric(GenericCallback callback, MoguData<Object> mResult) {
        callback.deliver(mResult);
    }

    /**
     * Carries no data; the callback is only signalled.
     */
    public void deliverRefresh(RefreshCallback callback) {
        callback.onRefresh();
    }

    public void deliverPosts(ForumPostsCallback callback, PostsData<List<Forum>> mResult) {
        callback.deliver(mResult);
    }

    /**
     * Passes the callback to itself as its argument, so the receiver gets no response data.
     */
    public void deliverResult(ResultCallback callback) {
        callback.deliver(callback);
    }

    public void deliverInteger(IntegerCallback callback, Integer mResult) {
        callback.deliver(mResult);
    }

    public void sendComment(Comment comment, CommentCallback callback) {
        api.sendComment(comment, callback);
    }

    @Override
    public void loadPosts(Forum forum, int page, ForumPostsCallback callback) {
        api.loadPosts(forum, page, callback);
    }

    /**
     * ForumApiImpl turns this into a delete request for the given forum.
     */
    public void loadForum(Forum forum, ForumCallback callback) {
        api.loadForum(forum, callback);
    }

    public void loadForumComment(ForumComment forumComment, ForumCommentCallback callback) {
        api.loadForumComment(forumComment, callback);
    }

    public void loadFriendsDynamic(FriendsDynamic dynamic, GenericCallback callback) {
        api.loadFriendsDynamic(dynamic, callback);
    }

    /**
     * ForumApiImpl maps this to cancelling a dynamic's praise, with forumId used as that id.
     */
    @Override
    public void refreshForum(Integer forumId, RefreshCallback callback) {
        api.refreshForum(forumId, callback);
    }

    /**
     * Maps to adding a praise to the dynamic identified by postId.
     */
    @Override
    public void loadInteger(Integer postId, IntegerCallback callback) {
        api.loadInteger(postId, callback);
    }

    /**
     * Maps to replying to a dynamic with content, not to a search.
     */
    @Override
    public void searchForum(String content, Integer userId, Integer forumTypeId, ResultCallback callback) {
        api.searchForum(content, userId, forumTypeId, callback);
    }

    @Override
    public void deliverForumComment(MoguData<ForumComment> mResult, ForumCommentCallback callback) {
        callback.deliver(mResult);
    }

    @Override
    public void deliverForum(MoguData<Forum> mResult, ForumCallback callback) {
        callback.deliver(mResult);
    }

    /**
     * The page may be null when the feed request failed, and it is passed on unchanged.
     */
    @Override
    public void deliverFriendsDynamics(MoguPageData<List<FriendsDynamic>> mResult, FriendsDynamicPageCallback callback) {
        callback.deliver(mResult);
    }

    @Override
    public void deliverComments(MoguPageData<List<Comment>> mResult, CommentPageCallback callback) {
        callback.deliver(mResult);
    }

    @Override
    public void loadFriendsDynamicsPage(int type, double x, double y, int page, FriendsDynamicPageCallback callback) {
        api.loadFriendsDynamicsPage(type, x, y, page, callback);
    }

    /**
     * Here the argument is named page, but ForumApi calls it type; it ends up as the joined-forum
     * query's second argument.
     */
    @Override
    public void loadLatestPosts(Forum forum, int page, ForumPostsCallback callback) {
        api.loadLatestPosts(forum, page, callback);
    }

    /**
     * Kept apart from deliverPosts so the receiver's deliverLatest method gets these lists.
     */
    @Override
    public void deliverLatestPosts(ForumPostsCallback callback, PostsData<List<Forum>> mResult) {
        callback.deliverLatest(mResult);
    }
}
