/*
 * Bitmap callback that refreshProfileViews uses for the avatar stored locally. It shows the loaded
 * bitmap on the profile avatar after passing it through ImageUtils.toAvatarBitmap.
 */
package com.valmetor.cap.fragment;

import util.ImageUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

class ProfileAvatarLoadCallback extends BitmapLoadCallBack<View> {
	final UserProfileFragment owner;

	ProfileAvatarLoadCallback(UserProfileFragment owner) {
		this.owner = owner;
	}

	/**
	 * A failed load changes nothing.
	 */
	public void onLoadFailed(View view, String s, Drawable drawable) {
	}

	public void onLoadCompleted(View view, String s, Bitmap bitmap, BitmapDisplayConfig bitmapdisplayconfig, BitmapLoadFrom bitmaploadfromd) {
		// Writes to owner.avatarView, not to the view argument.
		owner.avatarView.setImageBitmap(ImageUtils.toAvatarBitmap(bitmap));
	}
}
