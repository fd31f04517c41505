/*
 * Loads images into ImageViews using an in-memory cache of softly referenced bitmaps keyed by
 * path, and decodes local files downsampled. loadImage prefers the local path over the URL and
 * serves a cached bitmap directly while it is still reachable. Otherwise it blanks the view and
 * starts a LoadBitmapThread, which is given this instance.
 */
package com.valmetor.cap.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class BitmapCache extends Activity
{
	public Handler handler = new Handler();
	public final String tag = getClass().getSimpleName();

	private HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

	public Bitmap decodeSampledBitmap(String imagePath) throws IOException
	{
		File ori = new File(imagePath);
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(ori));
		BitmapFactory.Options stat = new BitmapFactory.Options();
		stat.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, stat);
		in.close();
		int scale = 0;
		// Finds the smallest power of two that brings both sides to 256 or less. For example, a
		// 1000x600 image gives scale 2 (250x150), so inSampleSize is 4.
		while ((stat.outWidth >> scale) > 256 || (stat.outHeight >> scale) > 256)
		{
			scale++;
		}
		in = new BufferedInputStream(new FileInputStream(ori));
		// A fresh stream was opened just above because the bounds pass consumed the first one.
		stat.inSampleSize = (int) Math.pow(2.0D, scale);
		stat.inJustDecodeBounds = false;
		try
		{
			return BitmapFactory.decodeStream(in, null, stat);
		}
		finally
		{
			in.close();
		}
	}

	public void loadImage(ImageView iv, String absPath, String iconUrl, HeaderClickListener2 listener)
	{
		if (TextUtils.isEmpty(absPath) && TextUtils.isEmpty(iconUrl))
		{
			Log.e(tag, "no paths pass in");
			return;
		}

		String picPath = TextUtils.isEmpty(absPath) ? iconUrl : absPath;

		if (TextUtils.isEmpty(picPath)) { return; }

		boolean isLocalPath = TextUtils.isEmpty(absPath) ? false : true;

		if (cache.containsKey(picPath))
		{
			// The soft reference may have been cleared under memory pressure. In that case the
			// load falls through to a new thread.
			Bitmap tempBmp = cache.get(picPath).get();
			if (tempBmp != null)
			{
				if (listener != null)
				{
					listener.onBitmapLoaded(iv, tempBmp, iconUrl);
				}
				iv.setImageBitmap(tempBmp);
				Log.d(tag, "hit cache");
				return;
			}
		}

		// Clears any old image so the view shows nothing until the thread delivers a new one.
		iv.setImageBitmap(null);
		Thread loadBmpThread = new LoadBitmapThread(this, isLocalPath, absPath, iconUrl, picPath, listener, iv);
		loadBmpThread.start();
	}

	public void cacheBitmap(String key, Bitmap value)
	{
		if (TextUtils.isEmpty(key) || value == null) { return; }
		cache.put(key, new SoftReference<Bitmap>(value));
	}
}
