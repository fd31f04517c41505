/*
 * Shows each successfully loaded bitmap, converted by ImageUtils.toAvatarBitmap, in
 * UserInfoActivity's avatarView. A failed load leaves that view unchanged.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import util.ImageUtils;

class UserInfoAvatarLoadCallback extends BitmapLoadCallBack<View> {

	final UserInfoActivity activity;

	UserInfoAvatarLoadCallback(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadFailed(View container, String uri, Drawable drawable) {
	}

	/**
	 * The container the loader passes is not used. The result is always written to
	 * activity.avatarView.
	 */
	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
		activity.avatarView.setImageBitmap(ImageUtils.toAvatarBitmap(bitmap));
	}

}
