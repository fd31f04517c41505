package com.valmetor.cap.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valmetor.cap.R;

import util.ShareUtils;

/**
 * 分享应用对话框：分享按钮把应用名和提示文字交给 ShareUtils
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

	public ShareDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_share);
		findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.dialog_confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.dialog_confirm) {
			String text = ((TextView) findViewById(R.id.dialog_message)).getText()
					.toString();
			ShareUtils.share(getContext(), getContext().getString(R.string.app_name),
					text, "", "");
		}
	}

}
