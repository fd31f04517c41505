package com.valmetor.cap.view.widget;

import com.valmetor.cap.activity.ConfirmDialogListener;

/**
 * 对话框回调
 */
public interface DialogCallback extends ConfirmDialogListener {
}
