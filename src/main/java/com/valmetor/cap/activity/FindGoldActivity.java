/*
 * Menu screen for the gold feature: five image buttons share this activity as their click
 * listener, and onClick picks the action by view id. The rule button opens a dialog that a touch
 * outside does not close, and the help button opens a tip dialog with the help text. The other two
 * buttons start SecretGoldActivity and LeaveGoldActivity.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.GoldRuleDialog;
import com.valmetor.cap.view.widget.TipDialog;

public class FindGoldActivity extends BaseActivity implements OnClickListener {
	@ViewInject(R.id.iv_find_gold_title2)
	ImageView headerImage2;
	@ViewInject(R.id.btn_find_gold_rule)
	ImageView ruleButton;
	@ViewInject(R.id.btn_find_gold_secret)
	ImageView secretGoldButton;
	@ViewInject(R.id.btn_find_gold_leave)
	ImageView leaveGoldButton;
	@ViewInject(R.id.btn_find_gold_help)
	ImageView helpButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_findgold);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.find_gold);
		ViewUtils.inject(this);
		bindClickListeners();
	}

	private void bindClickListeners() {
		// headerImage2 has no case in onClick, so its clicks reach default and do nothing.
		headerImage2.setOnClickListener(this);
		ruleButton.setOnClickListener(this);
		secretGoldButton.setOnClickListener(this);
		leaveGoldButton.setOnClickListener(this);
		helpButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_find_gold_rule:
			GoldRuleDialog dialog=new GoldRuleDialog(this);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			break;
		case R.id.btn_find_gold_secret:
			startActivity(new Intent(this, SecretGoldActivity.class));
			break;
		case R.id.btn_find_gold_leave:
			startActivity(new Intent(this, LeaveGoldActivity.class));
			break;
		case R.id.btn_find_gold_help:
			TipDialog helpDialog = new TipDialog(this, R.string.find_gold_help);
			helpDialog.show();
			break;
		default:
			break;
		}
	}
}
