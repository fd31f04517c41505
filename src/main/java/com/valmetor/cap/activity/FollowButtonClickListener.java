/*
 * Cancels the activity's trace through trackLoader on click; the null check makes clicks before
 * trackLoader is set do nothing.
 */
package com.valmetor.cap.activity;

import android.view.View;

/**
 * 跟随按钮点击监听器
 */
class FollowButtonClickListener implements View.OnClickListener {
    final GPSFollowActivity activity;

    FollowButtonClickListener(GPSFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.trackLoader != null) {
            activity.trackLoader.cancelTrace(activity);
        }
    }
}
