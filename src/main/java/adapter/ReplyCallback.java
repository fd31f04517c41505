/*
 * Handles the reply to a forum comment request started by ReplyDeleteClickListener: it shows the
 * server message, reloads the replies and closes the menu popup.
 */
package adapter;

import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguData;

import app.forum.ForumCommentCallback;
import util.ToastUtils;

class ReplyCallback implements ForumCommentCallback {
	final ReplyDeleteClickListener owner;

	ReplyCallback(ReplyDeleteClickListener reply) {
		owner = reply;
	}

	@Override
	public void deliver(final MoguData<ForumComment> moguComments) {
		// owner.owner.owner reaches the object that holds context3 and menuPopup; context3 must be
		// a ForumReplesActivity, or the cast below throws ClassCastException.
		ToastUtils.show(owner.owner.owner.context3, moguComments.getMessage());
		((ForumReplesActivity) owner.owner.owner.context3).reloadReplies();
		// The popup is dismissed only while it is showing.
		if (owner.owner.owner.menuPopup.isShowing()) {
			owner.owner.owner.menuPopup.dismiss();
		}
	}
}
