/*
 * On any click hides guideMask with GONE, which also takes it out of the layout.
 */
package com.valmetor.cap.activity;

import android.view.View;

// 掩盖图层点击
class DismissClickListener implements android.view.View.OnClickListener {

    final MainViewpagerActivity activity;

    DismissClickListener(MainViewpagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.guideMask.setVisibility(View.GONE);
    }
}
