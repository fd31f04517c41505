/*
 * Click handler on the user info header that asks ModifyUserInfoActivity to show its photo source
 * choice.
 */
package com.valmetor.cap.activity;

import android.view.View;

class UserInfoHeaderClickListener implements View.OnClickListener {
    final ModifyUserInfoActivity activity;

    UserInfoHeaderClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPhotoChoice();
    }

}
