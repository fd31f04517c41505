/*
 * Defines how finished forum requests return their results. Request-callback wrappers call these
 * methods on the handler given to ForumApiImpl, and ForumRepository implements each one by calling
 * the matching caller callback.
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
 * CLASS: 论坛接口返回处理接口
 *
 */
public interface ForumResultHandler {

    void deliverGeneric(GenericCallback callback, MoguData<Object> mResult);

    /**
     * Takes no result, so only a signal reaches the callback.
     */
    void deliverRefresh(RefreshCallback callback);

    void deliverPosts(ForumPostsCallback callback, PostsData<List<Forum>> mResult);

    void deliverResult(ResultCallback callback);

    void deliverInteger(IntegerCallback callback, Integer mResult);

    void deliverForumComment(MoguData<ForumComment> mResult, ForumCommentCallback callback);

    void deliverForum(MoguData<Forum> mResult, ForumCallback callback);

    /**
     * The page can be null when the feed request failed.
     */
    void deliverFriendsDynamics(MoguPageData<List<FriendsDynamic>> mResult, FriendsDynamicPageCallback callback);

    void deliverComments(MoguPageData<List<Comment>> mResult, CommentPageCallback callback);

    /**
     * Separate from deliverPosts so results land in the callback's deliverLatest method.
     */
    void deliverLatestPosts(ForumPostsCallback callback, PostsData<List<Forum>> mResult);
}
