/*
 * Receives the reverse-geocoded address of the drive's last location and has the owning
 * DriveFragment's driveRecorder draw the recorded trackPoints ending at lastLocation, titled with
 * that address.
 */
package com.valmetor.cap.fragment;

import app.location.AddressListener;
import util.Logger;

class DriveAddressCallback implements AddressListener {
	 final DriveStopCallback owner;

	DriveAddressCallback(DriveStopCallback driveStopCallback) {
		owner = driveStopCallback;
	}

	@Override
	public void onAddressResolved(String address) {
	
		Logger.log("=====endDriveAddress========" + address);
		owner.owner.driveRecorder.drawRouteWithTitle(owner.owner.trackPoints, null,
				owner.owner.lastLocation, address );
	}
}
