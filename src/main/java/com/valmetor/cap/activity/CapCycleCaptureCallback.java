/*
 * Handles the capture widget's two outcomes. Cancel stops driving, clears isDriving, closes any
 * confirm dialog and resets both time labels to zero. A capture also stops driving, then fills the
 * activity's shared gpsData record with user, device, temperature and riding time, and uploads it
 * through the location tracker with the activity as listener.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;

import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.CaptureCallback;

import app.location.LocationController;

class CapCycleCaptureCallback implements CaptureCallback {
    final CapCycleActivity activity;

    CapCycleCaptureCallback(CapCycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.stopDrive();
        this.activity.isDriving = false;
        if (this.activity.confirmDialog != null) {
            this.activity.confirmDialog.dismiss();
        }
        this.activity.timeText.setText("00:00:00");
        this.activity.elapsedLabel.setText("00:00:00");
    }

    @Override
    public void onCapture(Bitmap b) {
        this.activity.stopDrive();
        this.activity.gpsData.setUserId(new UserInfo().getId());
        this.activity.gpsData.setType(2);
        // parseInt throws NumberFormatException if the stored setting id is not a decimal integer.
        this.activity.gpsData.setDeviceId(Integer.parseInt(new GPSSetting().getId()));
        this.activity.gpsData.setCentigrade(LocationController.centigrade);
        // Whole seconds, truncated toward zero: an elapsedMillis of 90500 becomes 90.
        this.activity.gpsData.setCyclingTime(((int)(this.activity.elapsedMillis / 1000L)));
        this.activity.locationTracker.uploadGps(this.activity.gpsData, this.activity);
    }
}
