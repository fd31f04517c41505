package com.valmetor.cap.receiver;

import java.util.TimerTask;

class ResetCallFlagTask extends TimerTask {
	final CallStatePhoneListener monitor;

	ResetCallFlagTask(CallStatePhoneListener monitor) {
		this.monitor = monitor;
	}

	@Override
	public void run() {
		// Runs on the Timer thread 5 s later and sets the flag to true, not false.
		this.monitor.receiver.incomingChanged = true;
	}
}
