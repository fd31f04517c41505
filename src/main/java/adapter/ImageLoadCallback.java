/*
 * Bitmap callback for ForumReplyAdapter that shows no loading progress. It hands each loaded
 * bitmap and its target ImageView to the adapter's setImageWithFade.
 */
package adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

public class ImageLoadCallback extends DefaultBitmapLoadCallBack<ImageView> {
	final ForumReplyAdapter owner;

	public ImageLoadCallback(ForumReplyAdapter replyAdapter) {
		owner = replyAdapter;
	}

	// Loading progress is not shown
	@Override
	public void onLoading(ImageView container, String uri,
			BitmapDisplayConfig config, long total, long current) {
	}

	@Override
	public void onLoadCompleted(ImageView container, String uri,
			Bitmap bitmap, BitmapDisplayConfig config,
			BitmapLoadFrom from) {
		// onLoadFailed is not overridden, so failures keep DefaultBitmapLoadCallBack's handling.
		owner.setImageWithFade(container, bitmap);
	}
}
