/*
 * Loader callback used by AdAdapter: it puts a loaded bitmap into the target view and, on failure,
 * shows the default ad drawable. Both methods cast the view to ImageView, so this callback must
 * only be used with ImageViews.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.valmetor.cap.R;

class AdImageLoadCallback extends BitmapLoadCallBack<View> {
	AdImageLoadCallback(AdAdapter adAdapter) {

	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
								BitmapDisplayConfig config, BitmapLoadFrom from) {
		((ImageView) container).setImageBitmap(bitmap);
	}

	@Override
	public void onLoadFailed(View imageView, String url, Drawable drawable) {
		((ImageView) imageView).setImageResource(R.drawable.default_ad);
	}
}
