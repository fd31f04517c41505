/*
 * Bridges xUtils bitmap loading to ForumPostAdapter. A completed load goes to the owner's
 * setImageWithFade for a 500 ms fade-in. Progress updates are routed to showLoading, which does
 * nothing, and load failures fall to the inherited DefaultBitmapLoadCallBack handling.
 */
package adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

public class PostImageLoadCallback extends DefaultBitmapLoadCallBack {

	final ForumPostAdapter owner;
	
	public PostImageLoadCallback(ForumPostAdapter forumPostAdapter) {
		owner = forumPostAdapter;
	}

	public void showLoaded(ImageView imageView, String url, Bitmap bitmap,
			BitmapDisplayConfig displayConfig, BitmapLoadFrom loadedFrom) {
		owner.setImageWithFade(imageView, bitmap);
	}

	public void showLoading(ImageView imageView, String url,
			BitmapDisplayConfig displayConfig, long total, long current) {
	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig displayConfig, BitmapLoadFrom from) {
		// The cast holds because ForumPostAdapter passes only its header ImageViews to display
		// with this callback.
		showLoaded((ImageView)container, uri, bitmap, displayConfig, from);
	}

	@Override
	public void onLoading(View container, String uri,
			BitmapDisplayConfig config, long total, long current) {
		showLoading((ImageView)container, uri, config, total, current);
	}
	
}
