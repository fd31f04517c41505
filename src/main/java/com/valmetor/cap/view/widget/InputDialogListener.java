package com.valmetor.cap.view.widget;

/**
 * 输入对话框监听
 */
public interface InputDialogListener {
	/** 点击取消 **/
	void onCancel();

	/** 点击确定，传回输入的名称和描述 **/
	void onSave(String name, String desc);
}
