package com.valmetor.cap.activity;

import com.valmetor.cap.view.widget.DialogClickListener;

class SafeRangeDialogListener implements DialogClickListener {

	final SafeRangeClickListener clickListener;

	SafeRangeDialogListener(SafeRangeClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Confirm asks geocoder to open GPS. Cancel changes nothing.
	 */
	@Override
	public void onConfirm() {
		clickListener.activity.geocoder.openGps(clickListener.activity);

	}

	@Override
	public void onCancel() {

	}

}
