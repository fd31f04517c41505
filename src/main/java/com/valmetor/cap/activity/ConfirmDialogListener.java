package com.valmetor.cap.activity;

/**
 * 监听
 */
public interface ConfirmDialogListener {
	/** 点击确定 **/
	void onConfirm();

	/** 点击取消 **/
	void onCancel();
}
