/*
 * Image picker hooks for PublishDynamicActivity: one opens a dialog to pick the image source, the
 * other drops an image from the activity's encoded list.
 */
package com.valmetor.cap.activity;

import android.app.AlertDialog;

import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.ImagePickerListener;

class PublishDynamicImageListener implements ImagePickerListener {

	final PublishDynamicActivity activity;

	PublishDynamicImageListener(PublishDynamicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showImageOptions() {
		// Items are listed camera first and picture second, which matches the indices that
		// PublishDynamicImageDialogListener checks.
		new AlertDialog.Builder(activity)
			.setTitle(activity.getResources().getString(R.string.choose_photo))
			.setItems(new String[] {
				activity.getResources().getString(R.string.camera),
				activity.getResources().getString(R.string.picture) },
			new PublishDynamicImageDialogListener(this))
			.show();
	}

	@Override
	public void removeImage(int index) {
		// The index must be valid for encodedImages or remove throws, and each image after it
		// moves down by one.
		activity.encodedImages.remove(index);
	}

}
