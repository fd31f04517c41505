/*
 * Loader callback for track map thumbnails in TrackListAdapter. A loaded bitmap is blurred, then
 * cropped to a square itemWidth pixels on each side before it is shown. A failed load leaves the
 * view unchanged.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import util.BlurUtils;
import util.ImageUtils;

class MapImageLoadCallback extends BitmapLoadCallBack<View> {
	final TrackListAdapter adapter;

	MapImageLoadCallback(TrackListAdapter adapter1) {
		adapter = adapter1;
	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
								BitmapLoadFrom from) {
		// itemWidth is read when the image arrives, not when the load starts.
		Bitmap blurBitmap = BlurUtils.blur(bitmap, 2);
		((ImageView) container).setImageBitmap(ImageUtils.crop(blurBitmap, adapter.itemWidth, adapter.itemWidth));

	}

	@Override
	public void onLoadFailed(View view, String s, Drawable drawable) {

	}
}
