/*
 * Closes the popup and opens ForumReportActivity for the opening post. The comment goes in as the
 * serializable extra "forumComment" and the thread title from the adapter's Forum as "title".
 */
package adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.activity.ForumReportActivity;
import com.valmetor.cap.bean.ForumComment;

class MainPostReportClickListener implements View.OnClickListener {

	final MainPostMenuClickListener owner;
	private final ForumComment comment;

	MainPostReportClickListener(
			final MainPostMenuClickListener postMenuClickListener,
			ForumComment forumComment) {
		owner = postMenuClickListener;
		comment = forumComment;
	}

	@Override
	public void onClick(View v) {
		owner.owner.menuPopup.dismiss();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("forumComment", comment);

		bundle.putString("title", owner.owner.forum.getTitle());

		intent.setClass(
				((ForumReplesActivity) owner.owner.context),
				ForumReportActivity.class);
		// NO_HISTORY keeps the report screen out of the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.putExtras(bundle);
		((ForumReplesActivity) owner.owner.context)
				.startActivity(intent);
	}

}
