/*
 * Click listener holding a DriveRecordActivity; onClick has an empty body, so a click changes
 * nothing.
 */
package com.valmetor.cap.activity;

import android.view.View;

class DriveRecordClickListener implements View.OnClickListener {

	final DriveRecordActivity activity;

	DriveRecordClickListener(DriveRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
	
}
