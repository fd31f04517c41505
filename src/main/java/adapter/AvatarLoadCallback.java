/*
 * Receives avatar download results for DriveRecordAdapter rows and shows the loaded bitmap through
 * ImageUtils.toAvatarBitmap. The target ImageView is fixed at construction and is used instead of
 * the container the loader passes in.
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

class AvatarLoadCallback extends BitmapLoadCallBack<View> {
			
			final DriveRecordAdapter adapter; 
			private final ImageView userIcon;
			
			AvatarLoadCallback(DriveRecordAdapter adapter, ImageView userIcon) {
				this.adapter = adapter;
				this.userIcon = userIcon;
			}

			/**
			 * A failed load leaves the icon with whatever the loader last put there.
			 */
			@Override
			public void onLoadFailed(View container, String uri, Drawable drawable) {
				//什么都不做
			}

			@Override
			public void onLoadCompleted(View container, String uri,
					Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
				
				userIcon.setImageBitmap(ImageUtils.toAvatarBitmap(bitmap));
			}
		}
