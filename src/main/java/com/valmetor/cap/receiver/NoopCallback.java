package com.valmetor.cap.receiver;

import app.location.DriveFinishListener;

/**
 * Noop callback
 * 
 */
class NoopCallback implements DriveFinishListener {

	final SmsContentObserver observer;

	NoopCallback(SmsContentObserver observer) {
		this.observer = observer;
	}

	/**
	 * Nothing to do when the query finishes.
	 */
	@Override
	public void onDriveFinished() {

	}
}
