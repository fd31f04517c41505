/*
 * Toggles the adapter's shared popup for the opening post. A tap while the popup shows dismisses
 * it; otherwise the popup opens beside the button, and its report, reply and delete buttons are
 * rebound to this post.
 */
package adapter;

import android.view.View;

import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.UserInfo;

class MainPostMenuClickListener implements View.OnClickListener {

	final ForumReplyAdapter owner;
	private final ForumComment comment;

	MainPostMenuClickListener(final ForumReplyAdapter forumReplyAdapter,
			ForumComment forumComment) {
		owner = forumReplyAdapter;
		comment = forumComment;
	}

	@Override
	public void onClick(View v) {
		if (owner.menuPopup.isShowing()) {
			owner.menuPopup.dismiss();
		} else {
			final int[] location = new int[2];
			v.getLocationOnScreen(location);

			int x = 0;
			int y = 0;

			// The menu is wider when the delete option is shown, so shift it further left
			if (comment.getUserId().intValue() == new UserInfo().getId()
					.intValue()) {
				// Delete is offered only when the post's author id equals the logged-in user's id.
				owner.deleteButton.setVisibility(View.VISIBLE);
				// For example, a button 60 px wide at x = 900 gives 900 - 210 = 690 here and 900 -
				// 150 = 750 for other users.
				x = (int) (location[0] - v.getWidth() * 3.5);
			} else {
				owner.deleteButton.setVisibility(View.GONE);
				x = (int) (location[0] - v.getWidth() * 2.5);
			}

			// Places the menu 30 px above the button's top edge.
			y = location[1] - (30);

			owner.menuPopup.showAtLocation(v, 0, x, y);
			owner.menuPopup.showAsDropDown(v);

			owner.reportButton.setOnClickListener(new MainPostReportClickListener(this, comment));

			owner.replyButton.setOnClickListener(new MainPostReplyClickListener(this));

			owner.deleteButton.setOnClickListener(new MainPostDeleteClickListener(this, comment));
		}
	}

}
