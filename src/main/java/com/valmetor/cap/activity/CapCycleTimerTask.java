/*
 * One upload-cycle tick: decrements the activity's countdown and sends message 117, so
 * CapCycleTimerHandler schedules the next tick or starts an upload.
 */
package com.valmetor.cap.activity;

class CapCycleTimerTask implements Runnable {

    final CapCycleActivity activity;
    CapCycleTimerTask(CapCycleActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.countdown--;
        activity.timerHandler.sendEmptyMessage(117);
    }
}
