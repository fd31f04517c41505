package com.valmetor.cap.activity;

import com.valmetor.cap.view.widget.DialogClickListener;

class SafeRangeDialogListener implements DialogClickListener {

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
