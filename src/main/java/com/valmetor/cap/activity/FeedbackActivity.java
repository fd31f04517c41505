/*
 * Lets the user type feedback. The submit button's listener is given this activity, and when
 * sending succeeds, onSubmitSuccess shows a success toast and closes the screen.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;

import feedback.FeedbackCallback;
import util.ToastUtils;

public class FeedbackActivity extends BaseActivity implements FeedbackCallback {
	@ViewInject(R.id.et_feedback_input)
	EditText feedbackInput;
	@ViewInject(R.id.btn_feedback_sbumit)
	Button submitButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_feedback);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.feedback);
		submitButton.setOnClickListener(new FeedbackSubmitListener(this));
	}

	@Override
	public void onSubmitSuccess() {
		ToastUtils.show(this, getResources().getString(R.string.feedback_success));
		this.finish();
	}
}
