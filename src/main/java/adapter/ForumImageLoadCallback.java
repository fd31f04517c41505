package adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

/**
 * Routes xUtils bitmap callbacks for forum thumbnails to ForumListAdapter.showThumbnail, which
 * scales the bitmap and fades it in instead of the default display. Progress callbacks are
 * forwarded to onImageLoading, which is empty, so no progress is shown.
 */
public class ForumImageLoadCallback extends DefaultBitmapLoadCallBack {
	
	final ForumListAdapter adapter;
	
	public ForumImageLoadCallback(ForumListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onLoading(View view, String uri, BitmapDisplayConfig config,
			long total, long current) {
		 this.onImageLoading((ImageView) view, uri, config, total, current);
		
	}

	@Override
	public void onLoadCompleted(View view, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from) {
		// The cast holds because ForumListAdapter only displays into ImageViews with this
		// callback.
		this.onImageLoaded((ImageView) view, uri, bitmap, config, from);
	}
	
	 public void onImageLoaded(ImageView imageView, String imageUrl, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
		 adapter.showThumbnail(imageView, bitmap);
	    }

	    public void onImageLoading(ImageView imageView, String imageUrl, BitmapDisplayConfig config, long total, long current) {
	    }
}
