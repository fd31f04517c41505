/*
 * Image actions for ForumReplesActivity: showImageOptions opens a two-row dialog whose choice is
 * handled by ForumReplesDialogClickListener, and removeImage drops one entry from the activity's
 * imagePaths.
 */
package com.valmetor.cap.activity;

import android.app.AlertDialog;

import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.ImagePickerListener;

class ForumReplesMenuListener implements ImagePickerListener {

	final ForumReplesActivity activity;

	ForumReplesMenuListener(ForumReplesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showImageOptions() {
		// The order of the two item strings fixes the index the dialog listener reads, so
		// reordering them swaps the actions.
		new AlertDialog.Builder(activity)
				.setTitle(
						activity.getResources().getString(
								R.string.pick_pic_menu_title))
				.setItems(
						new String[] {
								activity.getResources().getString(
										R.string.take_pic),
								activity.getResources().getString(
										R.string.open_gallery) },
						new ForumReplesDialogClickListener(this)).show();
	}

	@Override
	public void removeImage(int index) {
		activity.imagePaths.remove(index);
	}
	
}
