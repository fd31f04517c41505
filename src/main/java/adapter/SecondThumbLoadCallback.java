/*
 * Draws the second thumbnail of a dynamic, in the same way as the first. The bitmap goes through
 * BlurUtils.blur with 5, the view gets the white2 background, and the result is scaled to a
 * thumbSize square and set on the container, which must be an ImageView.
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

class SecondThumbLoadCallback extends BitmapLoadCallBack<View> {
  final FriendCircleAdapter owner;

  SecondThumbLoadCallback(FriendCircleAdapter owner) {
    this.owner = owner;
  }

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom arg4) {
		bitmap = BlurUtils.blur(bitmap, 5);
		((ImageView)container).setBackgroundColor(owner.context.getResources().getColor(R.color.white2));
		// Scaling after the blur makes thumbSize the final edge; for example, 340 gives a 340 by
		// 340 image.
		bitmap = ImageUtils.scaleBitmap(bitmap, owner.thumbSize, owner.thumbSize);
		((ImageView) container).setImageBitmap(bitmap);
	}

	/**
	 * A failed load does nothing here.
	 */
	@Override
	public void onLoadFailed(View arg0, String arg1, Drawable arg2) {
	}
}
