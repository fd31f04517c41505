/*
 * Answers the device-binding prompt built by TabCheckedListener. Confirming starts CaptureActivity
 * from the tab listener's activity, and cancelling does nothing.
 */
package com.valmetor.cap.activity;

import android.content.Intent;

import com.zbar.lib.CaptureActivity;

class GpsBindDialogListener implements ConfirmDialogListener {

    final TabCheckedListener tabListener;

    GpsBindDialogListener(TabCheckedListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(
                tabListener.activity,
                CaptureActivity.class);
        tabListener.activity.startActivity(intent);
    }

    @Override
    public void onCancel() {

    }
}
