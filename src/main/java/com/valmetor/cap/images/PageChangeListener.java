package com.valmetor.cap.images;

import android.support.v4.view.ViewPager;

/**
 * Keeps PhotoActivity.position on the page shown, which DeleteImageClickListener removes.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener
{
	final PhotoActivity activity;

	PageChangeListener(PhotoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position)
	{
		activity.position = position;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}
}
