/*
 * Toggles the shared popup for a reply row. It mirrors the opening post's menu but wires report,
 * sub-comment and delete listeners for this reply.
 */
package adapter;

import android.view.View;

import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.UserInfo;

class ReplyMenuClickListener implements View.OnClickListener {

	final ForumReplyAdapter owner;
	private final ForumComment comment;

	ReplyMenuClickListener(final ForumReplyAdapter forumReplyAdapter,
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

			if (comment.getUserId().intValue() == new UserInfo().getId()
					.intValue()) {
				// 评论是登录用户
				owner.deleteButton.setVisibility(View.VISIBLE);
				// The three-button menu shifts 3.5 button widths left and the two-button menu
				// shifts 2.5. For example, a width of 60 at x = 900 gives 690 or 750.
				x = (int) (location[0] - v.getWidth() * 3.5);
			} else {
				// 评论不是登录用户
				owner.deleteButton.setVisibility(View.GONE);
				x = (int) (location[0] - v.getWidth() * 2.5);
			}

			// Places the menu 30 px above the button's top edge.
			y = location[1] - (30);

			owner.menuPopup.showAtLocation(v, 0, x, y);
			owner.menuPopup.showAsDropDown(v);

			// The shared buttons are rebound on every open, so they always act on the last reply
			// whose menu was opened.
			owner.reportButton.setOnClickListener(new ReplyReportClickListener(this, comment));

			owner.replyButton.setOnClickListener(new ReplySubCommentClickListener(this, comment));

			owner.deleteButton.setOnClickListener(new ReplyDeleteClickListener(this, comment));
		}
	}

}
