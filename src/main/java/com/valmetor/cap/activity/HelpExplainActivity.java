package com.valmetor.cap.activity;

import android.os.Bundle;

import com.valmetor.cap.R;

/**
 * 帮助说明
 */
public class HelpExplainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_help_explain);
		super.onCreate(savedInstanceState);
		setTitleText("帮助说明");
	}
}
