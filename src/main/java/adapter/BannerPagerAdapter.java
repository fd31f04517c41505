/*
 * Pages a fixed list of banner views in a ViewPager. Each page is a LinearLayout whose first child
 * is an ImageView, and that image is loaded from imageUrls at the same index when the page is
 * added. The page view itself is the key object, so isViewFromObject compares by identity, and
 * pageViews and imageUrls must line up by index.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.R;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter{
	private BitmapUtils bitmapUtils;
	private String[] imageUrls;
	private ArrayList<View> pageViews;

	public BannerPagerAdapter(Context context, ArrayList<View> pageViews, String[] imageUrls) {
		super();
		this.pageViews = pageViews;
		this.imageUrls = imageUrls;
		// The same placeholder is shown while loading and on failure, and RGB_565 uses two bytes
		// per pixel.
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.canyu2);
		bitmapUtils.configDefaultLoadingImage(R.drawable.canyu2);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public Object instantiateItem(View view, int position) {
		// A page view that still has a parent is returned without being added again, since adding
		// a view that already has a parent throws.
		if(pageViews.get(position).getParent() == null){
			try{
				LinearLayout ll = (LinearLayout) pageViews.get(position);
				ImageView iv_adPic = (ImageView) ll.getChildAt(0);
				bitmapUtils.display(iv_adPic, imageUrls[position]);
			}catch(Exception ex){
				ex.printStackTrace();
			}
			((ViewPager) view).addView(pageViews.get(position));
		}
		return pageViews.get(position);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public void startUpdate(View arg0) {
	}

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(pageViews.get(arg1));
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0==arg1;
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public int getCount() { return pageViews.size(); }

}
