/*
 * Closes the popup and opens ForumReportActivity for one reply, passing the reply as
 * "forumComment" and the thread title as "title". The title is read from the Forum given to the
 * adapter, so that Forum must not be null.
 */
package adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.activity.ForumReportActivity;
import com.valmetor.cap.bean.ForumComment;

class ReplyReportClickListener implements View.OnClickListener {

	final ReplyMenuClickListener owner;
	private final ForumComment comment;

	ReplyReportClickListener(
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

		bundle.putString("title", owner.owner.forum.getTitle());

		intent.setClass(((ForumReplesActivity) owner.owner.context),
				ForumReportActivity.class);
		// NO_HISTORY drops the report screen from the back stack once it is left.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.putExtras(bundle);
		((ForumReplesActivity) owner.owner.context).startActivity(intent);
	}

}
