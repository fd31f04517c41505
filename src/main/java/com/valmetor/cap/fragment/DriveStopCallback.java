/*
 * Handles the outcome of a capture for DriveFragment. Cancelling stops the drive, closes any
 * loading dialog and resets both time displays to zero. A completed capture stops the drive and
 * reverse-geocodes lastLocation, then hands the resulting address to DriveAddressCallback to draw
 * the route.
 */
package com.valmetor.cap.fragment;

import android.graphics.Bitmap;

import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.view.widget.CaptureCallback;

class DriveStopCallback implements CaptureCallback {
	final DriveFragment owner;

	DriveStopCallback(DriveFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel() {
		owner.stopDrive();
		if (owner.loadingDialog != null) {
			owner.loadingDialog.dismiss();
		}
		owner.timeText.setText("00:00:00");
		owner.timeValue.setText("00:00:00");
	}

	@Override
	public void onCapture(Bitmap b) {
		owner.stopDrive();
		owner.driveRecorder.reverseGeocode(new LatLonPoint(owner.lastLocation.getLatitude(),
				owner.lastLocation.getLongitude()),new DriveAddressCallback(this));	
	}
}
