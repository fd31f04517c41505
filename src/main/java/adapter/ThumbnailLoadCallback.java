package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import util.BlurUtils;
import util.ImageUtils;

/**
 * Shows drive-record thumbnails blurred and stretched to a square of
 * DriveRecordAdapter.contentWidth once the download completes.
 */
class ThumbnailLoadCallback  extends BitmapLoadCallBack<View> {
		
		final DriveRecordAdapter adapter; 
		
		ThumbnailLoadCallback(DriveRecordAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void onLoadFailed(View container, String uri, Drawable drawable) {
			//什么都不做
		}

		@Override
		public void onLoadCompleted(View container, String uri,
                Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
			  // With contentWidth 660, the blurred bitmap becomes 660 by 660 px, whatever its
			  // original aspect ratio.
			  Bitmap blur = BlurUtils.blur(bitmap, 2);
			  ((ImageView) container).setImageBitmap(ImageUtils.scaleBitmap(blur,adapter.contentWidth,adapter.contentWidth));
		}
	}
