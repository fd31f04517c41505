package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.LoadingDialog;

import app.api.MoguControl;
import util.CryptoUtils;
import util.StringUtils;

/**
 * 登录页：账号密码登录、第三方登录，或去注册
 */
public class LoginActivity extends AccountActivity implements View.OnClickListener {

	@ViewInject(R.id.deng_lu_user_edit)
	EditText accountEdit;

	@ViewInject(R.id.deng_lu_passwd_edit)
	EditText passwordEdit;

	@ViewInject(R.id.btn_login)
	Button loginButton;

	@ViewInject(R.id.btn_register)
	Button registerButton;

	@ViewInject(R.id.ibtn_qq_login)
	View qqButton;

	@ViewInject(R.id.ibtn_sina_login)
	View sinaButton;

	@ViewInject(R.id.ibtn_weixin_login)
	View weixinButton;

	private LoginListener loginListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_login);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.login);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		qqButton.setOnClickListener(this);
		sinaButton.setOnClickListener(this);
		weixinButton.setOnClickListener(this);
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setCanceledOnTouchOutside(false);
		loginListener = new LoginListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_login:
			String account = accountEdit.getText().toString();
			String password = passwordEdit.getText().toString();
			// 与注册页相同的本地检查，只提示第一个错误
			if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
				Toast.makeText(this, getResources().getString(R.string.input_lack), Toast.LENGTH_SHORT).show();
			} else if (account.length() < 6 || account.length() > 20 || StringUtils.hasInvalidChar(account)) {
				Toast.makeText(this, getResources().getString(R.string.account_invalid), Toast.LENGTH_SHORT).show();
			} else if (password.length() < 6 || password.length() > 16) {
				Toast.makeText(this, getResources().getString(R.string.password_invalid), Toast.LENGTH_SHORT).show();
			} else {
				loadingDialog.show();
				String encryptedPassword = CryptoUtils.encrypt(password);
				MoguControl.getInstance().login(account, encryptedPassword,
						new RegisterRequestCallback(this, account, encryptedPassword));
			}
			break;
		case R.id.btn_register:
			startActivity(new Intent(this, RegisterActivity.class));
			break;
		case R.id.ibtn_qq_login:
			authorize(QZone.NAME);
			break;
		case R.id.ibtn_sina_login:
			authorize(SinaWeibo.NAME);
			break;
		case R.id.ibtn_weixin_login:
			authorize(Wechat.NAME);
			break;
		}
	}

	/**
	 * 第三方登录：平台有已授权的账号时交给 LoginListener，否则提示
	 */
	private void authorize(String name) {
		ShareSDK.initSDK(this);
		Platform platform = ShareSDK.getPlatform(this, name);
		if (platform.isValid()) {
			loginListener.onSignin(name, null);
		} else {
			Toast.makeText(this, getResources().getString(R.string.third_login_unavailable), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 登录成功后进入主页，关闭登录页
	 */
	void goToMain() {
		loadingDialog.dismiss();
		startActivity(new Intent(this, MainViewpagerActivity.class));
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) loadingDialog.dismiss();
	}
}
