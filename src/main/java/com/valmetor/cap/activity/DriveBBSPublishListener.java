package com.valmetor.cap.activity;

import android.content.Intent;

class DriveBBSPublishListener implements ConfirmDialogListener {

	final DriveBBSActivity activity;

	DriveBBSPublishListener(DriveBBSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {

	}

	/**
	 * Only cancel opens PublishTipicActivity. onConfirm does nothing.
	 */
	@Override
	public void onCancel() {
		Intent intent = new Intent(activity,
				PublishTipicActivity.class);
		activity.startActivity(intent);
	}
		
}
