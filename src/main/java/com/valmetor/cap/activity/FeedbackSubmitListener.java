/*
 * Sends feedback from FeedbackActivity on click: non-empty input goes to submitFeedback on a new
 * UpdateCheckerImpl, with the activity receiving the outcome, while empty input only shows the
 * feedback_input_null toast.
 */
package com.valmetor.cap.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmetor.cap.R;

import api.UpdateCheckerImpl;
import util.ToastUtils;

class FeedbackSubmitListener implements View.OnClickListener {

	final FeedbackActivity activity;

	FeedbackSubmitListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(activity.feedbackInput.getText().toString())) {
			// A fresh UpdateCheckerImpl is built for every click.
			new UpdateCheckerImpl().submitFeedback(activity.feedbackInput.getText().toString(), 
					activity);
		} else {
			ToastUtils.show(activity, activity.getResources().
					getString(R.string.feedback_input_null));
		}
		
	}
	
}
