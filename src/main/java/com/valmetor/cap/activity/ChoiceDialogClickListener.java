/*
 * Handles the item chosen in ModifyUserInfoActivity's photo-source dialog.
 */
package com.valmetor.cap.activity;

import android.content.DialogInterface;

class ChoiceDialogClickListener implements DialogInterface.OnClickListener {

    final ModifyUserInfoActivity activity;

    ChoiceDialogClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item index 1 opens the camera, and index 0 or any other index opens the image picker, so
        // the dialog's item order must match this.
        if (which == 1) {
            activity.takePhoto();
        } else {
            activity.pickImage();
        }
    }

}
