/*
 * Handles the image-source choice made in ForumReplesMenuListener's dialog for
 * ForumReplesActivity.
 */
package com.valmetor.cap.activity;

import android.content.DialogInterface;

class ForumReplesDialogClickListener implements DialogInterface.OnClickListener {

	final ForumReplesMenuListener menuListener;

	ForumReplesDialogClickListener(ForumReplesMenuListener menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Row 0 is take_pic and calls capturePhoto; any other row, such as 1 for open_gallery,
		// calls startPicker(false).
		if (which == 0)
			menuListener.activity.capturePhoto();
		else
			menuListener.activity.startPicker(false);
	}
	
}
