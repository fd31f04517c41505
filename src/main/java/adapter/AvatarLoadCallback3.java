/*
 * Load callback for the current user's header avatar. A completed bitmap is reshaped by
 * ImageUtils.toAvatarBitmap and then set on the ImageView captured at construction, not on the
 * container argument.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import util.ImageUtils;

class AvatarLoadCallback3 extends BitmapLoadCallBack<View> {
  final FriendCircleAdapter owner;
  private final ImageView avatar;

  AvatarLoadCallback3(FriendCircleAdapter owner, ImageView avatar) {
    this.owner = owner;
    this.avatar = avatar;
  }

	/**
	 * A failed load changes nothing, so the view keeps whatever it showed before.
	 */
	@Override
	public void onLoadFailed(View arg0, String arg1, Drawable arg2) {
	}

	@Override
	public void onLoadCompleted(View arg0, String arg1, Bitmap bitmap,
			BitmapDisplayConfig arg3, BitmapLoadFrom arg4) {
		// The reshaped bitmap replaces the loaded one before display.
		bitmap = ImageUtils.toAvatarBitmap(bitmap);
		avatar.setImageBitmap(bitmap);
	
	}
  
}
