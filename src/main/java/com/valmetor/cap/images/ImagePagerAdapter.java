package com.valmetor.cap.images;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * Pages the photo views for PhotoActivity; setViews swaps the list after a deletion.
 */
class ImagePagerAdapter extends PagerAdapter {
	final PhotoActivity activity;
	private ArrayList<View> views;
	private int viewCount;

	public ImagePagerAdapter(PhotoActivity activity,
			ArrayList<View> views) {
		this.activity = activity;
		this.views = views;
		// A null list counts as zero pages.
		this.viewCount = (views == null ? 0 : views.size());
	}

	@Override
	public int getItemPosition(Object object) {
		// -2 is POSITION_NONE, so every page is rebuilt after notifyDataSetChanged.
		return -2;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// Any exception from addView is swallowed, and the view is still returned as the page key.
		try {
			((ViewPager) container).addView(this.views.get(position
					% this.viewCount), 0);
		} catch (Exception e) {
		}

		return this.views.get(position % this.viewCount);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(this.views.get(position
				% this.viewCount));
	}

	public void setViews(ArrayList<View> views) {
		this.views = views;
		this.viewCount = (views == null ? 0 : views.size());
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return this.viewCount;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
