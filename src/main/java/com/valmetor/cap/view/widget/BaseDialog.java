package com.valmetor.cap.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valmetor.cap.R;

/**
 * 等待对话框：转圈和一行提示
 */
public class BaseDialog extends Dialog {

	public BaseDialog(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_loading);
		TextView messageView = (TextView) findViewById(R.id.dialog_loading_message);
		if (TextUtils.isEmpty(message)) {
			messageView.setVisibility(View.GONE);
		} else {
			messageView.setText(message);
		}
	}

}
