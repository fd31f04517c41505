package forum;

import com.valmetor.cap.bean.ForumComment;

/**
 * Requests behind the community list, the thread and its sub-comments. Each reply is parsed into
 * its MoguData envelope and handed to the given callback.
 */
public interface ForumApi {

	void loadAds(int seatId, AdsResponseListener listener);

	void loadForums(int page, ForumPageListener listener);

	void loadReplies(int page, int forumId, ReplyCallback2 callback);

	void sendReply(ForumComment reply, ForumCallback callback);

	/**
	 * pid is the id of the reply whose sub-comments are listed.
	 */
	void loadComments(int page, int pid, ReplyCallback callback);

	void sendComment(ForumComment comment, ForumCallback callback);

}
