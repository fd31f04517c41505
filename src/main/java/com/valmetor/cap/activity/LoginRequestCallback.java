package com.valmetor.cap.activity;

import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import util.CalorieCalculator;
import util.Logger;

/**
 * 登录结果：成功时保存用户（id、资料、账号和加密后的密码）并进入主页，否则提示服务器信息
 */
class LoginRequestCallback extends RequestCallBack<Object> {

	final LoginActivity activity;
	private final String username;
	private final String password;

	LoginRequestCallback(LoginActivity activity, String username, String password) {
		this.activity = activity;
		this.username = username;
		this.password = password;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.error(msg);
		activity.loadingDialog.dismiss();
	}

	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		Logger.debug(responseInfo.result.toString());
		MoguData<User> moguData = new GsonBuilder().create().fromJson(responseInfo.result.toString(),
				new TypeToken<MoguData<User>>() {
				}.getType());

		if (moguData.getStatuscode() == 200) {
			User user = moguData.getData();
			CalorieCalculator.setUser(user);
			UserInfo info = new UserInfo();
			info.setId(user.getId());
			info.setUserInfo(user);
			info.setUsername(username);
			info.setPassword(password);
			activity.goToMain();
		} else {
			activity.loadingDialog.dismiss();
			Toast.makeText(activity, moguData.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
