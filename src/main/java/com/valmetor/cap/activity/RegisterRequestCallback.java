/*
 * Receives AccountActivity's reply for one account request and remembers the username and password
 * typed for it. Both outcomes close the activity's loading dialog first.
 */
package com.valmetor.cap.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import util.CalorieCalculator;
import util.Logger;

/**
 * Handles the register and login responses. Status 200 stores the returned user in
 * CalorieCalculator and UserInfo (id and profile) and opens the main screen. Any other status
 * toasts the server message.
 */
class RegisterRequestCallback extends RequestCallBack<Object> {

	final AccountActivity activity;
	/**
	 * These credentials are not taken from the server reply and are used only when the status is
	 * 200.
	 */
	private final String username;
	private final String password;

	RegisterRequestCallback(AccountActivity activity, String username, String password) {
		this.activity = activity;
		this.username = username;
		this.password = password;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// A transport failure only logs and closes the dialog. The user sees no toast.
		Logger.error(msg);
		activity.loadingDialog.dismiss();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(ResponseInfo<Object> responseInfo) {
		Logger.debug(responseInfo.result.toString());
		activity.loadingDialog.dismiss();
		Gson gson = new GsonBuilder().create();
		// The raw result is turned back into a string and parsed through RegisterUserType. Its
		// generic supertype lets Gson build a MoguData holding a typed User instead of plain maps.
		MoguData<User> moguData = gson.fromJson(responseInfo.result.toString(),
				new RegisterUserType(this).getType());

		// Only the status code selects the branch. On 200, getData is dereferenced directly, so
		// such a reply must carry a user object.
		if (moguData.getStatuscode() == 200) {
			User user = moguData.getData();
			CalorieCalculator.setUser(user);
			UserInfo info = new UserInfo();
			info.setId(user.getId());
			info.setUserInfo(user);
			info.setUsername(username);
			info.setPassword(password);
			// Runs after every UserInfo setter and after CalorieCalculator.setUser, so both hold
			// the new user when the main screen opens.
			activity.goToMain();
		} else {
			Toast.makeText(activity, moguData.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

}
