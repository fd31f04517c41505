/*
 * Load callback for banner pages: on success it puts the decoded bitmap into the ImageView, and on
 * failure it shows banner_bg rather than the loader's configured banner_default. The container
 * must be an ImageView, since both methods cast it.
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

class AdImageCallback extends BitmapLoadCallBack<View> {
  final AdAdapter2 adapter;

  AdImageCallback(AdAdapter2 adapter) {
    this.adapter = adapter;
  }

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom arg4) {
		// 填充加载完成的位图
		ImageView img = (ImageView) container;
		img.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadFailed(View container, String uri, Drawable drawable) {
		// 加载失败时填充占位图
		ImageView img = (ImageView) container;
		img.setImageResource(R.drawable.banner_bg);
	}
}
