package app.forum;

/**
 * INTERFACE: 评论回调
 *
 */
public interface CommentCallback {
	void onReplySuccess();
}
