/*
 * Receives bitmaps from the xUtils bitmap loader and shows each one as the avatar on
 * ModifyUserInfoActivity's avatar view.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import util.ImageUtils;

class AvatarLoadCallback extends BitmapLoadCallBack<View> {

    final ModifyUserInfoActivity activity;

    AvatarLoadCallback(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap,
                                BitmapDisplayConfig config, BitmapLoadFrom from) {
        // The loaded bitmap goes through ImageUtils.toAvatarBitmap before display, so the view
        // shows the converted image rather than the raw one.
        bitmap = ImageUtils.toAvatarBitmap(bitmap);
        activity.avatarView.setImageBitmap(bitmap);
    }

    /**
     * A failed load changes nothing, so the avatar view keeps the image it already had.
     */
    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable) {
    }
}
