/*
 * Forwards each click to the activity's helper.reload(), with no checks of its own.
 */
package com.valmetor.cap.activity;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final MoGuBaseActivity activity;

    RetryClickListener(MoGuBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.helper.reload();
    }
}
