/*
 * Draws the third thumbnail of a dynamic. The bitmap goes through BlurUtils.blur with 5, the
 * ImageView gets the white2 background, and the image is scaled to thumbSize square.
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

import util.BlurUtils;
import util.ImageUtils;

class ThirdThumbLoadCallback extends BitmapLoadCallBack<View> {
  final FriendCircleAdapter owner;

  ThirdThumbLoadCallback(FriendCircleAdapter owner) {
    this.owner = owner;
  }

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig arg3, BitmapLoadFrom arg4) {
		bitmap = BlurUtils.blur(bitmap, 5);
		((ImageView)container).setBackgroundColor(owner.context.getResources().getColor(R.color.white2));
		// The blur runs before scaling, so the displayed edge equals thumbSize; for example, 340
		// gives 340 by 340.
		bitmap = ImageUtils.scaleBitmap(bitmap, owner.thumbSize, owner.thumbSize);
		((ImageView) container).setImageBitmap(bitmap);
	}

	/**
	 * On failure this callback leaves the view untouched.
	 */
	@Override
	public void onLoadFailed(View arg0, String arg1, Drawable arg2) {
	}
}
