/*
 * Flips a Boolean tag on PublishForumActivity's publish button and swaps the label background
 * between nearby_show and nearby_hide.
 */
package com.valmetor.cap.activity;

import android.view.View;

import com.valmetor.cap.R;

class PublishForumToggleListener implements View.OnClickListener {

	final PublishForumActivity activity;

	PublishForumToggleListener(PublishForumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A missing tag counts as false, so the first click sets it to true.
		if (activity.publishButton.getTag() != null
				&& ((Boolean) activity.publishButton.getTag()) == true) {
			activity.publishButton.setTag(Boolean.valueOf(false));
			activity.labelView.setBackgroundResource(R.drawable.nearby_hide);
		} else {
			activity.publishButton.setTag(Boolean.valueOf(true));
			activity.labelView.setBackgroundResource(R.drawable.nearby_show);
		}

	}

}
