/*
 * Dismiss listener tied to ModifyUserInfoActivity; closing the dialog it is attached to triggers
 * no further action.
 */
package com.valmetor.cap.activity;

import android.content.DialogInterface;

class UserInfoDismissListener implements DialogInterface.OnDismissListener {

    final ModifyUserInfoActivity activity;

    UserInfoDismissListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

}
