/*
 * Moves the map to myLocation on click, passing it unchecked, unlike DistanceClickListener, which
 * returns while it is null.
 */
package com.valmetor.cap.activity;

import android.view.View;

/**
 * 定位到自己的位置
 */
class LocationClickListener implements View.OnClickListener {
    final GPSInTimeFollowActivity activity;

    LocationClickListener(GPSInTimeFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.moveToLocation(activity.myLocation);
    }
}
