package com.valmetor.cap.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valmetor.cap.R;

/**
 * 提示对话框：一段文字和“知道了”按钮
 */
public class TipDialog extends Dialog implements View.OnClickListener {

	public TipDialog(Context context, int textResId) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_tip);
		((TextView) findViewById(R.id.dialog_message)).setText(textResId);
		findViewById(R.id.dialog_confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

}
