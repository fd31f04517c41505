package com.valmetor.cap.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valmetor.cap.R;
import com.valmetor.cap.activity.ConfirmDialogListener;

/**
 * 确认对话框：标题、内容，左边取消，右边确定
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

	private final ConfirmDialogListener listener;

	public ConfirmDialog(Context context, String title, String message,
			String cancelText, String confirmText, ConfirmDialogListener listener) {
		super(context);
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_confirm);
		((TextView) findViewById(R.id.dialog_title)).setText(title);
		((TextView) findViewById(R.id.dialog_message)).setText(message);
		Button cancelButton = (Button) findViewById(R.id.dialog_cancel);
		cancelButton.setText(cancelText);
		cancelButton.setOnClickListener(this);
		Button confirmButton = (Button) findViewById(R.id.dialog_confirm);
		confirmButton.setText(confirmText);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.dialog_confirm) {
			listener.onConfirm();
		} else {
			listener.onCancel();
		}
	}

}
