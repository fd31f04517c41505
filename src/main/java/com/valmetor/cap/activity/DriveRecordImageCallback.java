/*
 * Image loader callback for DriveRecordActivity that draws the loaded bitmap into the ImageView
 * given at construction, not into the view the loader passes back. A failed load leaves that
 * ImageView unchanged.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import util.ImageUtils;

class DriveRecordImageCallback extends BitmapLoadCallBack<View> {

	final DriveRecordActivity activity;
	/**
	 * Because the target is fixed here, sharing one instance across several loads would draw every
	 * image into this one view.
	 */
	private final ImageView imageView;

	DriveRecordImageCallback(DriveRecordActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onLoadCompleted(View view, String url, Bitmap bitmap,
			BitmapDisplayConfig configs, BitmapLoadFrom from) {
		// The image is passed through ImageUtils.toAvatarBitmap before display.
		bitmap = ImageUtils.toAvatarBitmap(bitmap);
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadFailed(View view, String url, Drawable drawable) {

	}
	
}
