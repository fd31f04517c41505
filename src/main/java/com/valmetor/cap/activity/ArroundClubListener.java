/*
 * Exit-club callback tied to an ArroundClubFragmentActivity; a successful exit triggers no action
 * here.
 */
package com.valmetor.cap.activity;

import com.valmetor.cap.receiver.ExitClubCallback;

class ArroundClubListener implements ExitClubCallback {

	final ArroundClubFragmentActivity activity;

	ArroundClubListener(ArroundClubFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
	}

}
