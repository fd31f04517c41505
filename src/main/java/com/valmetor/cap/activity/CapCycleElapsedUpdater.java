/*
 * Per-second ride clock. Each run stores the elapsed milliseconds on the activity and shows the
 * formatted time in both labels. It replaces any null shared reading in LocationController with
 * "0" and posts the activity's timerRunnable for the next whole second of uptime.
 */
package com.valmetor.cap.activity;

import android.os.SystemClock;

import app.location.LocationController;
import util.CalorieCalculator;

class CapCycleElapsedUpdater implements Runnable {

    final CapCycleActivity activity;

    private final long startTime;

    CapCycleElapsedUpdater(CapCycleActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        // elapsedMillis is always measured from startTimeMillis, even when a separate startTime is
        // given.
        activity.elapsedMillis = System.currentTimeMillis() - activity.startTimeMillis;

        String timeString;
        // A startTime of 0 means none was given, so the label counts from startTimeMillis;
        // otherwise the label counts from startTime, while elapsedMillis still does not.
        if (startTime == 0L) {
            timeString = CalorieCalculator.formatTime(System.currentTimeMillis() - activity.startTimeMillis);
        } else {
            timeString = CalorieCalculator.formatTime(System.currentTimeMillis() - startTime);
        }

        this.activity.timeText.setText(timeString);

        // Each static reading is defaulted to "0", so code that reads these fields finds a string
        // rather than null.
        if (LocationController.calorie == null) {
            LocationController.calorie = "0";
        }

        if (LocationController.altitude == null) {
            LocationController.altitude = "0";
        }

        if (LocationController.heartRate == null) {
            LocationController.heartRate = "0";
        }

        if (LocationController.speed == null) {
            LocationController.speed = "0";
        }

        if (LocationController.mileage == null) {
            LocationController.mileage = "0";
        }

        if (LocationController.centigrade == null) {
            LocationController.centigrade = "0";
        }

        this.activity.elapsedLabel.setText(timeString);

        // Run again at the start of the next full second
        long now = SystemClock.uptimeMillis();
        // Example: at uptime 12345 the step is 1000 - 345 = 655, giving 13000. At exactly 13000
        // the step is a full 1000, giving 14000, so a run is never rescheduled for the same
        // instant.
        long next = now + (1000L - now % 1000L);

        activity.timerHandler.postAtTime(this.activity.timerRunnable, next);
    }
}
