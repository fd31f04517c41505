package com.valmetor.cap.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Runs a 15-second upload cycle: each message 117 either waits one more second or, at zero,
 * restarts the countdown.
 */
class CapCycleTimerHandler extends Handler {
    final CapCycleActivity activity;
    CapCycleTimerHandler(CapCycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 117:
                if (this.activity.uploadCountdown > 0) {
                    this.activity.handler.postDelayed(this.activity.countdownTask, 1000L);
                } else {
                    // Countdown finished: upload only if the last upload succeeded, then restart
                    if (this.activity.uploadStatus == 200) {
                        // -1 stops later cycles from uploading until uploadStatus is 200 again.
                        this.activity.uploadStatus = -1;
                        this.activity.uploadCountdown = 15;
                        this.activity.handler.post(this.activity.countdownTask);

                        this.activity.prepareUpload();
                        this.activity.presenter.uploadGpsTrace(this.activity.gpsData, activity);
                    } else {
                        // A non-200 status skips this upload; only the countdown restarts.
                        this.activity.uploadCountdown = 15;
                        this.activity.handler.post(this.activity.countdownTask);
                    }
                }
                break;
            default:
                break;
        }
    }
}
