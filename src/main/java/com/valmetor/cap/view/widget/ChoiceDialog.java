package com.valmetor.cap.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valmetor.cap.R;

/**
 * 结束骑行选择框：否（结束不保存）、取消（继续骑行）、是（结束并保存）
 */
public class ChoiceDialog extends Dialog implements View.OnClickListener {

	private final Bitmap capture;
	private final CaptureCallback callback;

	/**
	 * capture is handed to onCapture as given, and may be null.
	 */
	public ChoiceDialog(Context context, Bitmap capture, String message,
			String noText, String cancelText, String yesText,
			CaptureCallback callback) {
		super(context);
		this.capture = capture;
		this.callback = callback;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_choice);
		((TextView) findViewById(R.id.dialog_message)).setText(message);
		setButton(R.id.dialog_no, noText);
		setButton(R.id.dialog_cancel, cancelText);
		setButton(R.id.dialog_yes, yesText);
	}

	private void setButton(int id, String text) {
		Button button = (Button) findViewById(id);
		button.setText(text);
		button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		switch (v.getId()) {
		case R.id.dialog_no:
			callback.onCancel();
			break;
		case R.id.dialog_yes:
			callback.onCapture(capture);
			break;
		default:
			break;
		}
	}

}
