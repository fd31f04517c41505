/*
 * Puts each resolved address into RoadBookActivity's startInput field, replacing whatever text it
 * held.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

class RoadBookTitleListener implements AddressListener {

	final RoadBookActivity activity;

	RoadBookTitleListener(RoadBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressResolved(String address) {
		activity.startInput.setText(address);
	}

}
