/*
 * Posts a comment on the shown topic when its send button is tapped. Non-empty text becomes a
 * Comment holding the topic id, the text and a User that carries only the id read through
 * UserInfo; commentPresenter sends it with the activity as callback. Empty input only shows a
 * toast.
 */
package com.valmetor.cap.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import util.ToastUtils;

class DriveBBSCommentSendListener implements View.OnClickListener {

	final DriveBBSCommentActivity activity;

	DriveBBSCommentSendListener(DriveBBSCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(activity.commentInput.getText().toString())) {
			Comment comment = new Comment();
			comment.setTopicid(activity.topic.getId());
			User user = new User();
			user.setId(new UserInfo().getId());
			comment.setUser(user);
			comment.setContent(activity.commentInput.getText().toString());
			activity.commentPresenter.sendComment(comment, activity);
		} else {
			ToastUtils.show(activity, activity.getResources()
					.getString(R.string.comment_input_null));
		}
	}
	
}
