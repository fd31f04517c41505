/*
 * Handles the end of an xUtils bitmap load: the bitmap is scaled with ImageUtils.scaleBitmap,
 * turned into an avatar bitmap by ImageUtils.toAvatarBitmap and set on the container, which is
 * cast to ImageView. A failed load does nothing here.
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

/**
 * 图片加载完成后按条目宽度缩放，再处理后显示。
 */
class RoundCornerCallback extends BitmapLoadCallBack<View> {
    /**
     * Callback for avatar loads; the finished image goes to the container passed in.
     */
    final RanklistCommentAdapter holder;

    RoundCornerCallback(RanklistCommentAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
        // Both target sides are holder.itemWidth, read when the load finishes rather than when the
        // callback is built.
        Bitmap newBitmap = ImageUtils.scaleBitmap(bitmap, holder.itemWidth, holder.itemWidth);
        ((ImageView) container).setImageBitmap(ImageUtils.toAvatarBitmap(newBitmap));
    }

    @Override
    public void onLoadFailed(View container, String uri, Drawable drawable) {

    }

}
