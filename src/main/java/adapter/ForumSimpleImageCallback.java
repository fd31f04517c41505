/*
 * xUtils bitmap callback used by ForumSimpleAdapter. It sets each loaded bitmap on the ImageView
 * captured at construction and only logs a failure.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.util.LogUtils;

class ForumSimpleImageCallback extends BitmapLoadCallBack<View> {
	final ForumSimpleAdapter owner;
	private final ImageView imageView;

	ForumSimpleImageCallback(ForumSimpleAdapter imageTestAdapter,
			ImageView imgView) {
		owner = imageTestAdapter;
		imageView = imgView;

	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from) {
		// The captured imageView is used rather than the container argument.
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadFailed(View container, String uri, Drawable drawable) {
		// Nothing is drawn on failure, so the view keeps its current image.
		LogUtils.d("loadfaild");
	}
}
