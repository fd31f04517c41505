/*
 * Opens SearchActivity on click with an explicit intent and leaves the main activity running
 * beneath it, since it is not finished.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

// 搜索按钮的监听
class SearchClickListener implements android.view.View.OnClickListener {
    final MainViewpagerActivity activity;

    SearchClickListener(MainViewpagerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                SearchActivity.class);
        activity.startActivity(intent);

    }
}
