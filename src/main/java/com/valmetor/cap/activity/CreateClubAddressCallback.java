/*
 * Takes a resolved address for CreateClubActivity, stores it on the club URL-encoded as UTF-8,
 * then asks loadingTask for the club detail.
 */
package com.valmetor.cap.activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.location.AddressListener;

class CreateClubAddressCallback implements AddressListener {

	final CreateClubActivity activity;

	CreateClubAddressCallback(CreateClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressResolved(String address) {
		try {
			// For example "Main St" is stored as "Main+St".
			activity.club.setAddress(URLEncoder.encode(address,"UTF-8"));
    	
		} catch (UnsupportedEncodingException e) {
			// On an encoding failure the address is left unchanged, but the detail request below
			// still runs.
			e.printStackTrace();
		}
		activity.loadingTask.requestClubDetail(activity.club,activity);
	}
	
}
