/*
 * Click handler that passes each click on to the showMenu action of the helper held by the owning
 * MoGuBaseActivity.
 */
package com.valmetor.cap.activity;

import android.view.View;

class BaseActionMenuClickListener implements View.OnClickListener {

    final MoGuBaseActivity activity;

    BaseActionMenuClickListener(MoGuBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.helper.showMenu();
    }

}
