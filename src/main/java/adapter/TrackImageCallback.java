/*
 * Sets a loaded bitmap, converted by ImageUtils.toAvatarBitmap, on the ImageView given at
 * construction rather than on the container the loader passes; TrackListAdapter passes the same
 * avatar view for both.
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

class TrackImageCallback extends BitmapLoadCallBack<View> {
    final TrackListAdapter adapter;
    private final ImageView imageView;

    TrackImageCallback(TrackListAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
        // No scaling is applied before the conversion, unlike RoundCornerCallback.
        imageView.setImageBitmap(ImageUtils.toAvatarBitmap(bitmap));
    }

    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable) {

    }
}
