/*
 * Switches the dynamic's show type between 1 and 2 and keeps the current state as a Boolean tag on
 * the publish button.
 */
package com.valmetor.cap.activity;

import android.view.View;

import com.valmetor.cap.R;

class PublishDynamicToggleListener implements View.OnClickListener {

	final PublishDynamicActivity activity;

	PublishDynamicToggleListener(PublishDynamicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A missing tag counts as false, so the first click sets true, show type 1 and the
		// nearby_show background.
		if (activity.publishButton.getTag() != null
				&& ((Boolean) activity.publishButton.getTag()) == true) {
			activity.publishButton.setTag(Boolean.valueOf(false));
			activity.labelView.setBackgroundResource(R.drawable.nearby_hide);
			activity.friendsDynamic.setShowType(2);
		} else {
			activity.publishButton.setTag(Boolean.valueOf(true));
			activity.labelView.setBackgroundResource(R.drawable.nearby_show);
			activity.friendsDynamic.setShowType(1);
		}

	}

}
