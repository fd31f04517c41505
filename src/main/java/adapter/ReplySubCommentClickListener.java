/*
 * Closes the popup and opens ForumSubCommentActivity for one reply, passing that reply as the
 * serializable extra "forumComment". The activity is reached through the menu listener's adapter
 * context, which must be a ForumReplesActivity.
 */
package adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.activity.ForumSubCommentActivity;
import com.valmetor.cap.bean.ForumComment;

class ReplySubCommentClickListener implements View.OnClickListener {

	final ReplyMenuClickListener owner;
	private final ForumComment comment;

	ReplySubCommentClickListener(
			final ReplyMenuClickListener replyMenuClickListener,
			ForumComment forumComment) {
		owner = replyMenuClickListener;
		comment = forumComment;
	}

	@Override
	public void onClick(View v) {
		owner.owner.menuPopup.dismiss();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("forumComment", comment);
		intent.setClass(((ForumReplesActivity) owner.owner.context),
				ForumSubCommentActivity.class);
		// NO_HISTORY keeps the sub-comment screen out of the back stack after it is left.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.putExtras(bundle);
		((ForumReplesActivity) owner.owner.context).startActivity(intent);
	}

}
