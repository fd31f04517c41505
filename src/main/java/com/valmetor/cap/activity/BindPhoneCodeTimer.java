/*
 * One countdown tick: decrements the activity's countdown, then sends message 9 so its handler
 * relabels the button or schedules another tick.
 */
package com.valmetor.cap.activity;

class BindPhoneCodeTimer implements Runnable {
    final BindPhoneActivity activity;

    BindPhoneCodeTimer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.countdown--;
        this.activity.handler.sendEmptyMessage(9);
    }
}
