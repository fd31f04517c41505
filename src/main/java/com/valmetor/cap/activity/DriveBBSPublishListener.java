/*
 * ActivityCallback for DriveBBSActivity: the right click starts PublishTipicActivity with a plain
 * intent carrying no extras, and no result is asked for.
 */
package com.valmetor.cap.activity;

import android.content.Intent;

class DriveBBSPublishListener implements ActivityCallback {

	final DriveBBSActivity activity;

	DriveBBSPublishListener(DriveBBSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick() {

	}

	/**
	 * Only the right button opens PublishTipicActivity. onLeftClick does nothing.
	 */
	@Override
	public void onRightClick() {
		Intent intent = new Intent(activity,
				PublishTipicActivity.class);
		activity.startActivity(intent);
	}
		
}
