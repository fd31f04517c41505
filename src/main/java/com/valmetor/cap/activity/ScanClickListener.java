/*
 * Starts CaptureActivity from the main screen on click, the same screen GpsBindDialogListener
 * opens. The main activity is not finished, so back returns to it.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

import com.zbar.lib.CaptureActivity;

// 二维码扫描监听
class ScanClickListener implements android.view.View.OnClickListener {

    final MainViewpagerActivity activity;

    ScanClickListener(MainViewpagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                CaptureActivity.class);
        activity.startActivity(intent);
    }
}
