/*
 * TypeToken subclass whose getType yields MoguData<User>, the target type RegisterRequestCallback
 * hands to Gson.fromJson.
 */
package com.valmetor.cap.activity;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

class RegisterUserType extends TypeToken<MoguData<User>> {

	final RegisterRequestCallback callback;

	RegisterUserType(RegisterRequestCallback callback) {
		this.callback = callback;
	}

}
