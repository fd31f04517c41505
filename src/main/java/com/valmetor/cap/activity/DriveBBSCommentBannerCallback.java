/*
 * Shows a downloaded image for DriveBBSCommentActivity blurred and squared. The bitmap is blurred
 * with radius 5, the ImageView gets a half-transparent black background, and the result is scaled
 * to imageSize on both sides before it is set. A failed load does nothing, so the view keeps its
 * earlier content.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.valmetor.cap.R;

import util.BlurUtils;
import util.ImageUtils;

class DriveBBSCommentBannerCallback extends BitmapLoadCallBack<View> {

	final DriveBBSCommentActivity activity;

	DriveBBSCommentBannerCallback(DriveBBSCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from) {
		bitmap = BlurUtils.blur(bitmap, 5);
		// The container is cast directly, so this callback must only be given ImageView targets.
		ImageView imageView = (ImageView) container;
		imageView.setBackgroundColor(activity.getResources().getColor(
				R.color.half_transparent_black));
		bitmap = ImageUtils.scaleBitmap(bitmap, activity.imageSize, activity.imageSize);
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadFailed(View arg0, String arg1, Drawable arg2) {

	}
	
}
