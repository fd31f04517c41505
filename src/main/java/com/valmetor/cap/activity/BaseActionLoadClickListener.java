/*
 * Click handler that makes the owning MoGuBaseActivity run loadContent each time the bound view is
 * clicked.
 */
package com.valmetor.cap.activity;

import android.view.View;

class BaseActionLoadClickListener implements View.OnClickListener {

    final MoGuBaseActivity activity;

    BaseActionLoadClickListener(MoGuBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadContent();
    }

}
