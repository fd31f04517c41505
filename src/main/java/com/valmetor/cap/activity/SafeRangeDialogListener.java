/*
 * Answers the ConfirmDialog that SafeRangeClickListener shows for a device in status 0. It reaches
 * the activity and its devicePresenter through that click listener.
 */
package com.valmetor.cap.activity;

class SafeRangeDialogListener implements ConfirmDialogListener {

	final SafeRangeClickListener clickListener;

	SafeRangeDialogListener(SafeRangeClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Confirm ends the running protection. Cancel changes nothing.
	 */
	@Override
	public void onConfirm() {
		clickListener.activity.devicePresenter.refreshProtect(clickListener.activity);

	}

	@Override
	public void onCancel() {

	}

}
