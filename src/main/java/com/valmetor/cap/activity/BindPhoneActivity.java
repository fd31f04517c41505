/*
 * Binds a phone number using an SMS code, in one of two modes read from the intent. Type 1, the
 * default, binds a new phone; type 2 works with the already bound phone from "bindPhone" and a
 * device id from "bindDeviceId". The send-code button requests a code and starts a 60-second
 * countdown, in which countdownTask posts to handler to relabel the button each second and
 * re-enable it at the end. The confirm button sends the phone, code, type and device id to
 * GpsRecordService. onBound and onBindFinished receive the outcome, and onBindFinished shows a
 * toast for the mode, broadcasts and closes the screen.
 */
package com.valmetor.cap.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;

import util.ToastUtils;
import app.user.BindPhoneCallback;
import app.user.GpsRecordService;
import app.user.MessagePresenter;

import java.util.regex.Pattern;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, BindPhoneCallback {
	@ViewInject(R.id.phone_no)
	EditText phoneEdit;

	@ViewInject(R.id.send_code)
	Button sendCodeButton;

	@ViewInject(R.id.code)
	EditText codeEdit;

	@ViewInject(R.id.confirm_binding)
	Button bindButton;

	private MessagePresenter bindPresenter;

	private int bindType;
	private String deviceId;

	private String boundPhone;
	private boolean isValidPhone(String phoneNumber) {
		// Matches the whole string: 11 digits starting with 1, with a second digit from 3 to 8.
		// For example, 13812345678 passes and 12345678901 fails on its second digit.
		Pattern p = Pattern.compile("[1][3-8]\\d{9}");
		return p.matcher(phoneNumber).matches();
	}

	private void initPresenter() {
		bindPresenter = new GpsRecordService();
	}

	private void initListeners() {
		sendCodeButton.setOnClickListener(this);
		bindButton.setOnClickListener(this);
		// Type 2 prefills the bound phone, since in this mode a code is sent only to that number.
		if (bindType == 2) {
			phoneEdit.setText(boundPhone);
		}
	}

	@Override
	public void onBound(MoguData<DeviceUserDomain> result) {
		// 失败时结束进度并提示；验证成功时记下绑定的手机号
		if (result == null || result.getStatuscode() != 200) {
			// Progress is hidden here only on failure; onBindFinished hides it when binding
			// finishes.
			hideProgress();
			ToastUtils.show(this, result == null ? getResources().getString(R.string.error_network) : result.getMessage());
		} else if (result.getData() != null) {
			// Saves the number currently in the field, not a value taken from the reply.
			new UserInfo().setPhone(phoneEdit.getText().toString());
		}
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// arg1 1 shows the seconds left and 2 restores the label and re-enables the button;
			// other values are ignored.
			int action = msg.arg1;
			switch (action) {
			case 1:
				sendCodeButton.setText(countdown + "s");
				break;
			case 2:
				sendCodeButton.setText(R.string.confirm_binding_button);
				sendCodeButton.setClickable(true);
				break;
			default:
				break;
			}
		};
	};

	@Override
	public void onBindFinished() {
		hideProgress();
		if (bindType == 1) {
			ToastUtils.show(this, getResources().getString(
					R.string.toast_code_success));
			sendBroadcast(new Intent("com.valmetor.cap.bindphone.success"));
		} else {
			ToastUtils.show(this, getResources().getString(
					R.string.bind_success)); 
			sendBroadcast(new Intent("com.valmetor.cap.binddevice.success"));
			sendBroadcast(new Intent("com.valmetor.cap.refresh.device"));
		}
		finish();
	}

	/**
	 * Seconds left; set to 60 each time a code is sent.
	 */
	int countdown;
	Runnable countdownTask = new Runnable() {
		@Override
		public void run() {
			// Starting from 60, the first run shows 59s at once and the 60th run shows 0s; the
			// next run, about 60 seconds after sending, restores the button.
			if (countdown <= 0) {
				Message msg = new Message();
				msg.arg1 = 2;
				handler.sendMessage(msg);
			} else {
				countdown--;
				Message msg = new Message();
				msg.arg1 = 1;
				handler.sendMessage(msg);
				handler.postDelayed(countdownTask, 1000);
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_code:
			if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && isValidPhone(phoneEdit.getText().toString())) {
				// In type 2 a code is sent only when a bound phone was passed in and the entered
				// number equals it; otherwise a toast names which check failed.
				if (bindType == 2) {
					if (!TextUtils.isEmpty(boundPhone)) {
						if (phoneEdit.getText().toString().equals(boundPhone)) {
							bindPresenter.sendCode(phoneEdit.getText().toString(), bindType, this);
							// The button stays unclickable until the countdown's final message
							// re-enables it.
							sendCodeButton.setClickable(false);
							countdown = 60;
							handler.post(countdownTask);
						} else {
							ToastUtils.show(BindPhoneActivity.this, R.string.phone_is_no_bound);
						}
					} else {
						ToastUtils.show(BindPhoneActivity.this, R.string.phone_is_bound);
					}
				} else {
					bindPresenter.sendCode(phoneEdit.getText().toString(), bindType, this);
					sendCodeButton.setClickable(false);
					countdown = 60;
					handler.post(countdownTask);
				}

			} else {
				ToastUtils.show(BindPhoneActivity.this, getResources()
						.getString(R.string.toast_invalid_phone));
			}
			break;
		case R.id.confirm_binding:
			if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && isValidPhone(phoneEdit.getText().toString())) {
				// An empty code returns here, before any progress is shown.
				if (TextUtils.isEmpty(codeEdit.getText().toString())) {
					ToastUtils.show(BindPhoneActivity.this, getResources().getString(R.string.toast_code_hint));
					return;
				}
				showProgress();
				// deviceId is null when the intent had no "bindDeviceId" extra.
				bindPresenter.bindPhone(phoneEdit.getText().toString(), codeEdit.getText().toString(), bindType, deviceId, BindPhoneActivity.this);
			} else {
				ToastUtils.show(BindPhoneActivity.this, getResources().getString(R.string.toast_invalid_phone));
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pending countdown step so it stops rescheduling once the screen is gone.
		handler.removeCallbacks(countdownTask);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view is set before super.onCreate so BaseActivity can find the title bar
		// views.
		setContentView(R.layout.activity_bind_phone);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.bind_phone);
		ViewUtils.inject(this);
		// Absent extras give type 1 and null strings.
		bindType = getIntent().getIntExtra("bindPhoneType", 1);
		deviceId = getIntent().getStringExtra("bindDeviceId");
		boundPhone = getIntent().getStringExtra("bindPhone");

		initListeners();
		initPresenter();
	}

}
