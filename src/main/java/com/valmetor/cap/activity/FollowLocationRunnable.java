/*
 * Queues refreshTask again 15 seconds ahead before loading the trace, so the schedule is already
 * set even if loadTrace throws.
 */
package com.valmetor.cap.activity;

/**
 * 用于定位的任务
 */
class FollowLocationRunnable implements Runnable {
    final GPSFollowActivity activity;

    FollowLocationRunnable(GPSFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.postDelayed(activity.refreshTask, 15000); // 15秒再执行
        activity.trackLoader.loadTrace(activity);
    }
}
