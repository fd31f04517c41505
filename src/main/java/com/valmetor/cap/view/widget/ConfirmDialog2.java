package com.valmetor.cap.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valmetor.cap.R;

/**
 * 输入对话框：标题、内容，名称和描述两个输入框，左边取消，右边确定
 */
public class ConfirmDialog2 extends Dialog implements View.OnClickListener {

	private final InputDialogListener listener;
	private final EditText nameInput;
	private final EditText descInput;

	public ConfirmDialog2(Context context, String title, String message,
			String cancelText, String confirmText, InputDialogListener listener) {
		super(context);
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_confirm2);
		((TextView) findViewById(R.id.dialog_title)).setText(title);
		TextView messageView = (TextView) findViewById(R.id.dialog_message);
		if (TextUtils.isEmpty(message)) {
			messageView.setVisibility(View.GONE);
		} else {
			messageView.setText(message);
		}
		nameInput = (EditText) findViewById(R.id.dialog_name_input);
		descInput = (EditText) findViewById(R.id.dialog_desc_input);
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
			listener.onSave(nameInput.getText().toString(), descInput.getText()
					.toString());
		} else {
			listener.onCancel();
		}
	}

}
