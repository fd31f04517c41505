package com.valmetor.cap.receiver;

import java.util.TimerTask;

class ResetSmsFlagTask extends TimerTask {
	final SmsContentObserver observer;

	ResetSmsFlagTask(SmsContentObserver observer) {
		this.observer = observer;
	}

	@Override
	public void run() {
		// Runs on the Timer thread 15 s after a change and allows the next SMS send.
		this.observer.readEnabled = true;
	}
}
