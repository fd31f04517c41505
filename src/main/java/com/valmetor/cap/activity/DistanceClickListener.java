/*
 * Shows a toast with the straight-line distance in metres between myLocation and targetLocation,
 * and does nothing until both are known.
 */
package com.valmetor.cap.activity;

import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.valmetor.cap.R;

import util.ToastUtils;

/**
 * 距离点击监听器
 */
class DistanceClickListener implements View.OnClickListener {
    final GPSInTimeFollowActivity activity;

    DistanceClickListener(GPSInTimeFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (null == activity.myLocation || null == activity.targetLocation) {
            return;
        }

        // The float result is truncated toward zero, so 152.9 m is shown as 152m after the prefix
        // text.
        int distance = (int) AMapUtils.calculateLineDistance(activity.myLocation,
                activity.targetLocation);
        ToastUtils.show(
                activity,
                activity.getResources().getString(
                        R.string.distance_prefix_text)
                        + distance + "m");
    }
}
