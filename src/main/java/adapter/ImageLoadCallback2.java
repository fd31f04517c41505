/*
 * Bitmap load callback used with ActiveAdapter2. The loaded bitmap goes through
 * ImageUtils.toAvatarBitmap, and the result is set on the ImageView given at construction, not on
 * the container the loader passes in.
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

class ImageLoadCallback2 extends BitmapLoadCallBack<View>
{
	final ActiveAdapter2 parent;

	ImageLoadCallback2(ActiveAdapter2 parent, ImageView imageView) {
		super();
		this.parent = parent;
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
