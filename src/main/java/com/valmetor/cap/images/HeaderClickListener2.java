package com.valmetor.cap.images;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Told on the main thread when BitmapCache has a bitmap for the view.
 */
public interface HeaderClickListener2
{
	public void onBitmapLoaded(ImageView iv, Bitmap bitmap, String path);
}
