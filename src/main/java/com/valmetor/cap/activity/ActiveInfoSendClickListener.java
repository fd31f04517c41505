/*
 * Posts a comment on an activity's info screen when its send button is tapped. The typed text, the
 * shown item's id and the id read through UserInfo go into an ActiveComment, which commentService
 * sends with a VerifyResponseCallback wrapping this listener.
 */
package com.valmetor.cap.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.UserInfo;

import util.ToastUtils;

class ActiveInfoSendClickListener implements View.OnClickListener {

	final ActiveInfoActivity activity;

	ActiveInfoSendClickListener(ActiveInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// TextUtils.isEmpty rejects only null or "", so input made of spaces alone still passes
		// and is sent.
		if (!TextUtils.isEmpty(activity.commentInput.getText().toString())) {
			ActiveComment comment = new ActiveComment();
			comment.setActiveId(activity.active.getId());
			comment.setComment(activity.commentInput.getText().toString());
			comment.setUid(new UserInfo().getId());
			// The button is disabled before the request goes out, so further taps cannot send a
			// second copy while it is pending.
			activity.sendButton.setEnabled(false);
			activity.commentService.sendComment(comment, 
					new VerifyResponseCallback(this));
		} else {
			ToastUtils.show(activity, activity.getResources()
					.getString(R.string.activity_comment_input_null));
		}
	}
	
}
