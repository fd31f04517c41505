/*
 * Both onConfirm and onCancel are empty, so neither button choice does any work in
 * LeaveGoldActivity.
 */
package com.valmetor.cap.activity;

/**
 * 显示监听行为
 *
 */
class LeaveGoldDialogListener implements ConfirmDialogListener {
    final LeaveGoldActivity activity;

    LeaveGoldDialogListener(LeaveGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
};
