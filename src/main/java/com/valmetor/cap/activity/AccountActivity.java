package com.valmetor.cap.activity;

import com.valmetor.cap.view.widget.LoadingDialog;

/**
 * 登录页和注册页：请求时显示等待框，结果由 RegisterRequestCallback 处理，成功后进入主页
 */
abstract class AccountActivity extends BaseActivity {

	LoadingDialog loadingDialog;

	abstract void goToMain();
}
