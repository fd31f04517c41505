/*
 * Shows the alert-method toggles (push, message, vibration, ring) and the bound phone number. The
 * toggles start from locally stored GPSSetting values and are then overwritten by the device warn
 * type that DeviceMapDelegate delivers to handleUserDomain. A BindPhoneReceiver for
 * "com.valmetor.cap.bindphone.success" stays registered from onCreate to onDestroy, and saving
 * runs through the right title button and WarnPhoneDialogListener, ending in onFinished.
 */
package com.valmetor.cap.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.bean.WarntypeCode;
import com.valmetor.cap.receiver.BindPhoneReceiver;

import app.device.DeviceMapDelegate;
import app.device.MapView2;
import app.device.UserDomainListener;

public class WarnPhoneSettingActivity extends BaseActivity implements UserDomainListener {

	@ViewInject(R.id.warn_push_togglebutton)
	ToggleButton pushToggle;
	
	@ViewInject(R.id.warn_message_togglebutton)
	ToggleButton messageToggle;
	
	@ViewInject(R.id.warn_vibration_togglebutton)
	ToggleButton vibrationToggle;
	
	@ViewInject(R.id.warn_ring_togglebutton)
	ToggleButton ringToggle;
	
	@ViewInject(R.id.drive_warn_info_bind_phone_container)
	View phoneContainer;
	
	@ViewInject(R.id.driveinfo_bindinfo_phonenumber)
	TextView phoneView;
	
	/**
	 * Kept so onDestroy can unregister the same instance registered in onCreate.
	 */
	private BindPhoneReceiver bindPhoneReceiver;
	MapView2 presenter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.drive_warn_info);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.activity_name_warnphone);
		bindPhoneReceiver = new BindPhoneReceiver(new WarnPhoneRefreshListener(this));
		registerReceiver(bindPhoneReceiver, new IntentFilter("com.valmetor.cap.bindphone.success"));
		initSettings();

		// The progress shown here is hidden first thing in handleUserDomain, even when the result
		// is null.
		showProgress();
		presenter = new DeviceMapDelegate();
		presenter.loadUserDomain(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with registerReceiver in onCreate; without it the receiver would stay
		// registered after the activity is gone and Android would report a leaked receiver.
		unregisterReceiver(bindPhoneReceiver);
	}
	
	private void initSettings() {
		showPhone();
		// The toggles are set before their listeners are attached, so these initial values do not
		// fire the check listeners.
		GPSSetting settings = new GPSSetting();
		pushToggle.setChecked(settings.isWarnTypePush());
		messageToggle.setChecked(settings.isWarnTypeMessage());
		ringToggle.setChecked(settings.isWarnTypeRing());
		vibrationToggle.setChecked(settings.isWarnTypeVibration());
		
		// Once attached, any later setChecked that changes a state, such as those in
		// handleUserDomain, does fire these listeners.
		pushToggle.setOnCheckedChangeListener(new WarnPhonePushCheckListener(this));
		messageToggle.setOnCheckedChangeListener(new WarnPhoneMessageCheckListener(this));
		vibrationToggle.setOnCheckedChangeListener(new WarnPhoneVibrationCheckListener(this));
		ringToggle.setOnCheckedChangeListener(new WarnPhoneRingCheckListener(this));
		phoneContainer.setOnClickListener(new WarnPhoneBindClickListener(this));
		
		showRightButton(getResources().getString(R.string.save));
		setCallback(new WarnPhoneDialogListener(this));
	}

	@Override
	public void onFinished() {
		// A duration of 0 is Toast.LENGTH_SHORT; the activity closes right after showing it.
		Toast.makeText(this, getResources().getString(R.string.setpwd_success), 0).show();
		finish();
	}
	
	@Override
	public void handleUserDomain(MoguData<DeviceUserDomain> result) {
		hideProgress();
		// A null result is ignored, leaving the toggles at their GPSSetting values.
		if (result == null)
			return;
		// Status code 1088 only shows the no_bind_phone message and leaves the toggles unchanged.
		if (result.getStatuscode() == 1088) {
			Toast.makeText(this, getResources().getString(R.string.no_bind_phone), 0).show();
		} else {
			// Each toggle is set from its own existsAuthority check on warns, so every successful
			// load overwrites all four, whatever GPSSetting held.
			int warns = result.getData().getDevice().getWarntype();
			
			// 报警方式按位存储：1 推送，2 短信，4 震动，8 铃声
			if (WarntypeCode.existsAuthority(warns, 1)) {
				pushToggle.setChecked(true);
			} else {
				pushToggle.setChecked(false);
			}
			if (WarntypeCode.existsAuthority(warns, 2)) {
				messageToggle.setChecked(true);
			} else {
				messageToggle.setChecked(false);
			}
			if (WarntypeCode.existsAuthority(warns, 8)) {
				ringToggle.setChecked(true);
			} else {
				ringToggle.setChecked(false);
			}
			if (WarntypeCode.existsAuthority(warns, 4)) {
				vibrationToggle.setChecked(true);
			} else {
				vibrationToggle.setChecked(false);
			}
			showPhone();
		}
	}
	
	protected void showPhone() {
		// Nothing is written for a null or empty phone, so phoneView keeps its current text.
		String phone = new UserInfo().getPhone();
		if(!TextUtils.isEmpty(phone)){
			phoneView.setText(new UserInfo().getPhone());
		}
	}
}
