package com.valmetor.cap.activity;

import android.os.Bundle;
import android.os.Handler;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.UserInfo;

import app.api.MoguControl;

/**
 * 启动页：停留片刻后进入引导页或主页
 */
public class LanuchActivity extends BaseActivity {

	/** 启动页停留时间，毫秒 **/
	private static final int DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_lanuch);
		super.onCreate(savedInstanceState);
		new Handler().postDelayed(new LoginStateRunnable(this), DELAY);
	}

	/**
	 * 用保存的账号和密码登录一次（user/login.json）
	 */
	void recordLogin() {
		UserInfo user = new UserInfo();
		MoguControl.getInstance().login(user.getUsername(), user.getPassword(),
				new LoggingRequestCallback(this));
	}
}
