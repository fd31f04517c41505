/*
 * Each run lowers countdown by one, then sends message 117 so CountdownHandler decides whether to
 * tick again.
 */
package com.valmetor.cap.activity;

/**
 * 倒计时计数，递减后通知刷新
 */
class CountdownTicker implements Runnable {

    final GPSInTimeFollowActivity activity;

    CountdownTicker(GPSInTimeFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdown--;
        activity.countdownHandler.sendEmptyMessage(117);
    }

}
