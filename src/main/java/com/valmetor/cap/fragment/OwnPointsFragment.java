/*
 * An activity (it extends FragmentActivity) that shows a titled screen with a two-tab pager. The
 * tab titles come from string resources and the tab strip is bound to the pager and coloured from
 * resources.
 */
package com.valmetor.cap.fragment;

import adapter.TabPagerAdapter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.PagerSlidingTabStrip;
import com.valmetor.cap.view.widget.ViewPagerEx;

public class OwnPointsFragment extends FragmentActivity implements FragmentCallback
{
	@ViewInject(R.id.module_title)
	TextView 				titleText;
	@ViewInject(R.id.viewPager)
	ViewPagerEx 			viewPager;
	@ViewInject(R.id.displayTabLayout)
	PagerSlidingTabStrip 	tabStrip;

	/**
	 * Public with a single View parameter, the shape Android requires for a handler named in a
	 * layout's onClick attribute. It closes the activity.
	 */
	public void mg_back(View v) 
	{
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_own_points_view);
		// Must follow setContentView, because the annotated views are looked up in the content
		// view. Before this call the injected fields are null.
		ViewUtils.inject(this);;
		titleText.setText(getResources().getString(R.string.own_points_partway));
		
		// The array order is the tab order. The second title is the same string used for the
		// screen title.
		TabPagerAdapter adapter = new TabPagerAdapter(
				this.getSupportFragmentManager(), 
				new String[]{
						MoGuApplication.getInstance().getString(R.string.points_available),
						MoGuApplication.getInstance().getString(R.string.own_points_partway)
				});
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);
		tabStrip.setBackgroundColor(getResources().getColor(R.color.tabstrip_bg));
		tabStrip.setIndicatorColor(getResources().getColor(R.color.tabstrip_indicator));
		
		initData();
	}

	private void initData() 
	{
		
	}

}
