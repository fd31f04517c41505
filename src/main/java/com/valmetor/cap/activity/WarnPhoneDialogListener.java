package com.valmetor.cap.activity;

class WarnPhoneDialogListener implements ConfirmDialogListener {

	final WarnPhoneSettingActivity activity;

	WarnPhoneDialogListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {

	}

	/**
	 * Unbinding runs on cancel, and confirm does nothing.
	 */
	@Override
	public void onCancel() {
		activity.presenter.unbindPhone(activity);
	}

}
