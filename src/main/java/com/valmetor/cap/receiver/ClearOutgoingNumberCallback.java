package com.valmetor.cap.receiver;

import app.location.DriveFinishListener;

class ClearOutgoingNumberCallback implements DriveFinishListener {
	final CallStatePhoneListener monitor;

	ClearOutgoingNumberCallback(CallStatePhoneListener monitor) {
		this.monitor = monitor;
	}

	@Override
	public void onDriveFinished() {
		// Clearing the stored number lets the same number be reported again.
		this.monitor.receiver.outgoingNumber = null;
	}
}
