/*
 * Image picker hooks for PublishForumActivity: one opens a dialog to pick the image source, the
 * other drops an image from the activity's encoded list.
 */
package com.valmetor.cap.activity;

import android.app.AlertDialog;

import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.ImagePickerListener;

class PublishForumImageListener implements ImagePickerListener {

	final PublishForumActivity activity;

	PublishForumImageListener(PublishForumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showImageOptions() {
		// Items are listed camera first and picture second, which matches the indices that
		// PublishForumImageDialogListener checks.
		new AlertDialog.Builder(activity)
			.setTitle(activity.getResources().getString(R.string.choose_photo))
			.setItems(new String[] {
				activity.getResources().getString(R.string.camera),
				activity.getResources().getString(R.string.picture) },
			new PublishForumImageDialogListener(this))
			.show();
	}

	@Override
	public void removeImage(int index) {
		// The index must be valid for encodedImages or remove throws, and later images move down
		// by one.
		activity.encodedImages.remove(index);
	}

}
