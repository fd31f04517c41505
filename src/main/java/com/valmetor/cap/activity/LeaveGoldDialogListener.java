package com.valmetor.cap.activity;

import com.valmetor.cap.view.widget.DialogCallback;

/**
 * 显示监听行为
 *
 */
class LeaveGoldDialogListener implements DialogCallback {
    final LeaveGoldActivity activity;

    LeaveGoldDialogListener(LeaveGoldActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks do nothing here.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
};
