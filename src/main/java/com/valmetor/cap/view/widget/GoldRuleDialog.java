package com.valmetor.cap.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.valmetor.cap.R;

/**
 * 寻宝规则对话框
 */
public class GoldRuleDialog extends Dialog implements View.OnClickListener {

	public GoldRuleDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_gold_rule);
		findViewById(R.id.dialog_confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

}
