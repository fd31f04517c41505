package com.valmetor.cap.receiver;

import app.location.DriveFinishListener;

class ClearIncomingNumberCallback implements DriveFinishListener {
	final CallStatePhoneListener monitor;

	ClearIncomingNumberCallback(CallStatePhoneListener monitor) {
		this.monitor = monitor;
	}

	@Override
	public void onDriveFinished() {
		// Clearing the stored number lets the same number be reported again.
		this.monitor.receiver.incomingNumber = null;
	}
}
