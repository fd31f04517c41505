/*
 * Sends a reply on the friend circle screen: empty text shows comment_input_null, and otherwise
 * presenter.searchForum receives the text, targetId, dynamicId and the activity as callback.
 */
package com.valmetor.cap.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmetor.cap.R;

import util.ToastUtils;

class FriendCircleSendListener implements View.OnClickListener {

	final FriendCircleActivity activity;

	FriendCircleSendListener(FriendCircleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(activity.commentInput.getText().toString())) {
			// A null selectedDynamic blocks the send with a long toast; it is only tested here,
			// while the ids sent come from targetId and dynamicId.
			if (activity.selectedDynamic == null)
				Toast.makeText(activity.context, R.string.comment_dynamic_input_null, Toast.LENGTH_LONG).show();
			else
				activity.presenter.searchForum(activity.commentInput.getText().toString(), 
						activity.targetId, activity.dynamicId, activity);
		} else {
			ToastUtils.show(activity, R.string.comment_input_null);
		}	
	}
	
}
