/*
 * Works with CapCycleTimerTask to run a repeating upload cycle. Each message 117 schedules another
 * one-second tick while countdown is positive. At zero the countdown restarts at 15. Only if the
 * last recorded status is 200 does it also show progress and upload the gpsData trace with the
 * activity as callback.
 */
package com.valmetor.cap.activity;

import android.os.Handler;
import android.os.Message;

class CapCycleTimerHandler extends Handler {
    final CapCycleActivity activity;
    CapCycleTimerHandler(CapCycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 117:
                if (this.activity.countdown > 0) {
                    // Restarting at 15 with an immediate post makes the count drop to 14 at once
                    // and then by one per second, so zero comes about 14 seconds later.
                    this.activity.timerHandler.postDelayed(this.activity.timerTask, 1000L);
                } else {
                    // Countdown finished: upload only if the last upload succeeded, then restart
                    if (this.activity.statusCode == 200) {
                        // -1 stops later cycles from uploading until statusCode is 200 again.
                        this.activity.statusCode = -1;
                        this.activity.countdown = 15;
                        this.activity.timerHandler.post(this.activity.timerTask);

                        this.activity.showProgress();
                        this.activity.locationTracker.uploadGpsTrace(this.activity.gpsData, activity);
                    } else {
                        this.activity.countdown = 15;
                        this.activity.timerHandler.post(this.activity.timerTask);
                    }
                }
                break;
            default:
                break;
        }
    }
}
