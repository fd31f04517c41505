/*
 * Bitmap callback that onUserInfoLoaded uses for the avatar from the server's user record. It
 * shows the loaded bitmap on the profile avatar after passing it through
 * ImageUtils.toAvatarBitmap.
 */
package com.valmetor.cap.fragment;

import util.ImageUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

class ProfileAvatarUpdateCallback extends BitmapLoadCallBack<View> {
	final UserProfileFragment owner;

	ProfileAvatarUpdateCallback(UserProfileFragment owner) {
		this.owner = owner;
	}

	/**
	 * On failure the avatar keeps whatever image it had before.
	 */
	public void onLoadFailed(View view, String s, Drawable drawable) {
	}

	public void onLoadCompleted(View view, String s, Bitmap bitmap, BitmapDisplayConfig bitmapdisplayconfig, BitmapLoadFrom bitmaploadfromd) {
		owner.avatarView.setImageBitmap(ImageUtils.toAvatarBitmap(bitmap));
	}
}
