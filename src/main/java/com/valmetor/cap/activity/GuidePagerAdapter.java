/*
 * Backs a ViewPager with GuideActivity's pageViews list. The pager asks for a position and that
 * stored view is inserted into the container; when the pager releases the position, the view is
 * removed. The page key is the view object itself, matched by identity in isViewFromObject.
 * saveState returns null and restoreState ignores its input.
 */
package com.valmetor.cap.activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 蒙版切换控制
 *
 */
public class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;


    public GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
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
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(activity.pageViews.get(position
                % activity.pageViews.size()), 0);
        Log.i("viewpager", position + "");
        // Returning the added view itself keeps the page key and the displayed view the same
        // object.
        return activity.pageViews.get(position % activity.pageViews.size());
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Left empty; startUpdate and finishUpdate do nothing here.
     */
    @Override
    public void startUpdate(View container) {
    }

    /**
     * The view is found by position rather than through object; both point to one view because
     * instantiateItem returned it.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(activity.pageViews
                .get(position % activity.pageViews.size()));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }
}
