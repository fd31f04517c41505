/*
 * Bitmap load callback for CarShopInfoActivity. A loaded image is passed through BlurUtils.blur
 * with argument 5, scaled to an itemWidth-by-itemWidth square and shown in the container over the
 * bg color. A failed load leaves the view unchanged.
 */
package com.valmetor.cap.activity;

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

class CarShopImageCallback extends BitmapLoadCallBack<View> {
    final CarShopInfoActivity activity;

    CarShopImageCallback(CarShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
        Bitmap b = BlurUtils.blur(bitmap, 5);
        // The cast assumes the load was bound to an ImageView; any other container throws
        // ClassCastException.
        ImageView img = (ImageView) container;
        img.setBackgroundColor(this.activity.getResources().getColor(R.color.bg));
        img.setImageBitmap(ImageUtils.scaleBitmap(b, this.activity.itemWidth, this.activity.itemWidth));
    }

    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable) {

    }
}
