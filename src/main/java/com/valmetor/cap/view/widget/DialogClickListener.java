package com.valmetor.cap.view.widget;

import com.valmetor.cap.activity.ConfirmDialogListener;

/**
 * 对话框按钮监听
 */
public interface DialogClickListener extends ConfirmDialogListener {
}
