/*
 * Passes the choice made in PublishDynamicImageListener's source dialog on to
 * PublishDynamicActivity.
 */
package com.valmetor.cap.activity;

import android.content.DialogInterface;

class PublishDynamicImageDialogListener implements DialogInterface.OnClickListener {

	final PublishDynamicImageListener owner;

	PublishDynamicImageDialogListener(PublishDynamicImageListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 is the camera item, and every other index starts the image picker with false as
		// its flag.
		if (which == 0) {
			owner.activity.startCameraCapture();
		} else {
			owner.activity.startImagePicker(false);
		}
	}

}
