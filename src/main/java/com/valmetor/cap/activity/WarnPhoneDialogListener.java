package com.valmetor.cap.activity;

class WarnPhoneDialogListener implements ActivityCallback {

	final WarnPhoneSettingActivity activity;

	WarnPhoneDialogListener(WarnPhoneSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick() {

	}

	/**
	 * Saving the warning settings runs on the right button, and the left one does nothing.
	 */
	@Override
	public void onRightClick() {
		activity.presenter.updateUserDomain(activity);
	}

}
