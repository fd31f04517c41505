package forum;

/**
 * Told when the server has taken a reply or a sub-comment.
 */
public interface ForumCallback {

	void onReplySuccess();

}
