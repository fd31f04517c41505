/*
 * Drives the countdown cycle on message 117 from CountdownTicker. While countdown is positive it
 * schedules the next tick one second later, and at zero it restarts from 15. A restart also
 * refreshes the location and updates protection, but only when responseCode is 200. In that case
 * responseCode is reset to -1 first, so the next refresh waits for a fresh response.
 */
package com.valmetor.cap.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 倒计时UI刷新包装器
 */
class CountdownHandler extends Handler {

    final GPSInTimeFollowActivity activity;

    CountdownHandler(GPSInTimeFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 117: {
                if (activity.countdown > 0) {
                    activity.countdownHandler.postDelayed(activity.countdownTask, 1000);
                } else {
                    // 返回码为200时重置倒计时并重新请求
                    if (activity.responseCode == 200) {
                        //再次初始化该参数
                        activity.responseCode = -1;
                        activity.countdown = 15;
                        activity.countdownHandler.post(activity.countdownTask);
                        activity.refreshLocation();
                        activity.locationLoader.updateProtect(activity);
                    } else {
                        activity.countdown = 15;
                        activity.countdownHandler.post(activity.countdownTask);
                    }
                }

                break;
            }
            default:
                break;
        }
    }
}
