/*
 * Bitmap load callback for ride records. Each loaded bitmap is converted by
 * ImageUtils.toAvatarBitmap and shown in the ImageView given at construction, not in the container
 * the loader passes. A failed load changes nothing.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import util.ImageUtils;

class RideRecordImageCallback extends BitmapLoadCallBack<View> {
    final CapRideRecordsActivity activity;
    private final ImageView imageView;

    RideRecordImageCallback(CapRideRecordsActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
        // The target view is fixed at construction, so each instance updates only that one view,
        // whatever container the loader reports.
        this.imageView.setImageBitmap(ImageUtils.toAvatarBitmap(bitmap));
    }

    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable) {

    }
}
