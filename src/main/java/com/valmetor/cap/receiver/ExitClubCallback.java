package com.valmetor.cap.receiver;

/**
 * Notified when a club success broadcast arrives.
 */
public interface ExitClubCallback {
	public void onSuccess();
}
