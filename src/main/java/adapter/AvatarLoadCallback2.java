/*
 * Bitmap load callback that turns a downloaded image into an avatar bitmap through
 * ImageUtils.toAvatarBitmap. It sets the result on the ImageView given at construction, not on the
 * container view the loader passes in.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import util.ImageUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

class AvatarLoadCallback2 extends BitmapLoadCallBack<View> {
	final CyclingOrderAdapter adapter;

	AvatarLoadCallback2(CyclingOrderAdapter adapter, ImageView imageView) {
		super();
		this.adapter = adapter;
		this.imageView = imageView;
	}

	private final ImageView imageView;

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from) {
				Bitmap bm = ImageUtils.toAvatarBitmap(bitmap);
				imageView.setImageBitmap(bm);
	}

	@Override
	public void onLoadFailed(View arg0, String arg1, Drawable arg2) {
	}
}
