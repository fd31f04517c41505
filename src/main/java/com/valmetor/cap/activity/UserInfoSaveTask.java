/*
 * Gathers ModifyUserInfoActivity's edited profile fields into editedUser on a right-button click,
 * then sends them with GpsRecordService.updateUserInfo, passing the activity as the second
 * argument. Fields set earlier by other listeners, such as sex and weight, are sent along
 * unchanged.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.user.GpsRecordService;
import util.DateFormatter;
import util.ImageUtils;

import java.util.Calendar;
import java.util.Date;

class UserInfoSaveTask implements ActivityCallback {
	final ModifyUserInfoActivity activity;

	UserInfoSaveTask(ModifyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick() {
	}

	@Override
	public void onRightClick() {
		activity.editedUser.setId(activity.currentUser.getId());

		// An empty signature is sent as a single space rather than an empty string.
		if (!TextUtils.isEmpty(activity.signatureInput.getText().toString()))
			activity.editedUser.setSignature(activity.signatureInput.getText()
					.toString());
		else
			activity.editedUser.setSignature(" ");
		activity.editedUser.setNickname(activity.nicknameInput.getText()
				.toString());
		activity.editedUser.setAddress(activity.addressInput.getText()
				.toString());

		// The age field must hold an integer, or parseInt throws and nothing is sent.
		int age = Integer.parseInt(activity.ageInput.getText().toString());

		long nowtime = new Date().getTime();
		String nowdate = DateFormatter.formatDate(nowtime);

		String temp[] = nowdate.split("-");
		int u_year = Calendar.getInstance().get(Calendar.YEAR);

		// The birth year is the current year minus the age, and the month and day come from
		// today's formatted date: an age of 30 in year Y gives Y-30 with today's month and day.
		int birthyear = u_year - age;

		StringBuffer birthday = new StringBuffer();
		birthday.append(birthyear + "-");
		birthday.append(temp[1] + "-");
		birthday.append(temp[2]);

		activity.editedUser.setBirthday(birthday.toString());

		// The avatar is sent only when a local path was chosen; the file is decoded and placed in
		// img as Base64 text.
		if (activity.avatarPath != null) {
			Bitmap bitmap = ImageUtils.decodeFile(activity.avatarPath);
			String res = ImageUtils.toBase64(bitmap);
			activity.editedUser.setImg(res);
		}

		GpsRecordService wrapper = new GpsRecordService();
		wrapper.updateUserInfo(activity.editedUser, this.activity);
	}

}
