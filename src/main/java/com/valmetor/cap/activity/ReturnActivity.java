/*
 * Shows the return_ layout and adds no behaviour of its own to BaseActivity.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;

import com.valmetor.cap.R;

public class ReturnActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.return_);
	}
}
