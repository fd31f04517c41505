package com.valmetor.cap.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Decodes one picture off the main thread, caches it under picPath and hands it to the view on the
 * cache's handler.
 */
class LoadBitmapThread extends Thread
{
	final BitmapCache cache;
	private final boolean isLocalPath;
	private final String absPath;
	private final String iconUrl;
	private final String picPath;
	private final HeaderClickListener2 listener;
	private final ImageView iv;

	LoadBitmapThread(BitmapCache cache, boolean isLocalPath, String absPath, String iconUrl, String picPath,
			HeaderClickListener2 listener, ImageView iv)
	{
		this.cache = cache;
		this.isLocalPath = isLocalPath;
		this.absPath = absPath;
		this.iconUrl = iconUrl;
		this.picPath = picPath;
		this.listener = listener;
		this.iv = iv;
	}

	@Override
	public void run()
	{
		Bitmap bitmap = null;
		try
		{
			// A local picture is scaled down; a thumbnail is small already.
			bitmap = isLocalPath ? cache.decodeSampledBitmap(absPath) : BitmapFactory.decodeFile(iconUrl);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		if (bitmap == null)
		{
			return;
		}
		cache.cacheBitmap(picPath, bitmap);
		final Bitmap loaded = bitmap;
		cache.handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (listener != null)
				{
					listener.onBitmapLoaded(iv, loaded, iconUrl);
				}
				iv.setImageBitmap(loaded);
			}
		});
	}
}
