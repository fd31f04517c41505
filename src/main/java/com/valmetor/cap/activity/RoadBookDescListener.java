/*
 * Puts each resolved address into RoadBookActivity's endInput field, replacing whatever text it
 * held.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

class RoadBookDescListener implements AddressListener {

	final RoadBookActivity activity;

	RoadBookDescListener(RoadBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressResolved(String address) {
		activity.endInput.setText(address);
	}

}
