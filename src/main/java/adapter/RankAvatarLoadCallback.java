/*
 * Bitmap load callback for CyclingRankAdapter rows. It converts the loaded bitmap with
 * ImageUtils.toAvatarBitmap and sets it on the ImageView held since construction, leaving the
 * loader's container argument unused.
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

class RankAvatarLoadCallback extends BitmapLoadCallBack<View> {
	final CyclingRankAdapter adapter;

	RankAvatarLoadCallback(CyclingRankAdapter adapter, ImageView imageView) {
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
