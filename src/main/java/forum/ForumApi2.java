package forum;

import app.api.MoguControl;

import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.ForumInform;

/**
 * Posts each request through MoguControl; the request callbacks in this package parse the
 * replies and hand them on.
 */
public class ForumApi2 implements ForumApi {

	@Override
	public void loadAds(int seatId, AdsResponseListener listener) {
		MoguControl.getInstance().getAdBySeatId(seatId, new AdsRequestCallback(listener));
	}

	@Override
	public void loadForums(int page, ForumPageListener listener) {
		MoguControl.getInstance().queryForums(page, new ForumsRequestCallback(listener));
	}

	@Override
	public void loadReplies(int page, int forumId, ReplyCallback2 callback) {
		MoguControl.getInstance().queryForumReplyPage(page, forumId, new RepliesRequestCallback(callback));
	}

	@Override
	public void sendReply(ForumComment reply, ForumCallback callback) {
		MoguControl.getInstance().addForumComment(reply, new ReplySendRequestCallback(callback));
	}

	@Override
	public void loadComments(int page, int pid, ReplyCallback callback) {
		MoguControl.getInstance().queryCommentReplyPage(page, pid, new CommentsRequestCallback(callback));
	}

	@Override
	public void sendComment(ForumComment comment, ForumCallback callback) {
		MoguControl.getInstance().addForumComment(comment, new ReplySendRequestCallback(callback));
	}

	public void report(ForumInform inform, InformCallback callback) {
		MoguControl.getInstance().informForum(inform, new InformRequestCallback(callback));
	}

	/**
	 * The saved post, or the server's refusal, comes back through the callback's deliver.
	 */
	public void publishForum(Forum forum, app.forum.ForumCallback callback) {
		MoguControl.getInstance().addForum(forum, new PublishRequestCallback(callback));
	}

}
