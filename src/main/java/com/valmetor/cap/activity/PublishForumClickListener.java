/*
 * Opens PublishForumActivity on click with an explicit intent; the main activity is not finished
 * and stays beneath it.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

// 发帖按钮监听
class PublishForumClickListener implements android.view.View.OnClickListener {
    final MainViewpagerActivity activity;

    PublishForumClickListener(MainViewpagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity, PublishForumActivity.class);
        activity.startActivity(i);
    }
}
