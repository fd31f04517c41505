package com.valmetor.cap.view.widget;

import android.content.Context;

/**
 * 加载中对话框
 */
public class LoadingDialog extends BaseDialog {

	public LoadingDialog(Context context) {
		this(context, null);
	}

	public LoadingDialog(Context context, String message) {
		super(context, message);
	}

}
