/*
 * Supplies ViewPager pages from the activity's guidePages list, adding each stored view to the
 * pager when it asks for a position and removing it when the pager drops that position. The views
 * are reused objects, so the key for a page is the view itself. Each page built here gets a
 * BannerClickListener, which moves the pager one page forward.
 */
package com.valmetor.cap.activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 蒙版切换控制，自动调整图像
 *
 */
public class BannerPagerAdapter extends PagerAdapter {

    /**
     * The activity whose guidePages list backs every page; BannerClickListener reaches guidePager
     * back through this field.
     */
    final MainViewpagerActivity activity;

    public BannerPagerAdapter(MainViewpagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, restoreState ignores its input, and startUpdate and finishUpdate are empty.
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ((ViewPager) container).addView(
                activity.guidePages.get(position % activity.guidePages.size()),
                0);
        Log.i("viewpager", position + "");
        // For positions from 0 to getCount() - 1 the modulo leaves the index unchanged, so this is
        // the same view that was just added.
        View view = activity.guidePages.get(position
                % activity.guidePages.size());
        // A fresh listener is set each time the page is built, replacing whatever listener the
        // reused view had before.
        view.setOnClickListener(new BannerClickListener(this));
        return view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(activity.guidePages
                .get(position % activity.guidePages.size()));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Comparing by identity works because instantiateItem returns the very view it added to
        // the container.
        return arg0 == arg1;
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return activity.guidePages.size();
    }
}
