/*
 * Builds a ranking screen: three tab titles from string resources go to MainTabPagerAdapter, which
 * supplies the pager's pages. The tab strip is then bound to the pager and coloured, and the back
 * button closes the activity.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.fragment.FragmentCallback;
import com.valmetor.cap.view.widget.PagerSlidingTabStrip;
import com.valmetor.cap.view.widget.ViewPagerEx;

import adapter.MainTabPagerAdapter;

/**
 * Ranking screen with three tabs over a pager, under its own title.
 */
public class RanklistActivity extends FragmentActivity implements View.OnClickListener,FragmentCallback{

	@ViewInject(R.id.tabs)
	PagerSlidingTabStrip tabStrip;
	
	@ViewInject(R.id.viewpager)
	ViewPagerEx viewPager;
	
	@ViewInject(R.id.view_title)
	TextView titleView;
	
	@ViewInject(R.id.back_button)
	View backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, and ViewUtils.inject must run before any
		// injected view below is used.
		setContentView(R.layout.activity_ranklist);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		
		titleView.setText(R.string.title_ranklist);
		// The order of these titles fixes the order of the three tabs and the pages the adapter
		// creates for them.
		String titles[] = new String[] {getResources().getString(R.string.stranger),getResources().getString(R.string.best), getResources().getString(R.string.full) };
		MainTabPagerAdapter adapter =  new MainTabPagerAdapter(getSupportFragmentManager(),titles);
		viewPager.setAdapter(adapter);
		// The adapter is attached first so the strip has pages to make tabs from when it is bound.
		tabStrip.setViewPager(viewPager);
		tabStrip.setBackgroundColor(getResources().getColor(R.color.main_color));
		tabStrip.setIndicatorColor(getResources().getColor(R.color.viewpager_tab_color));
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.back_button:
			finish();
			break;
		}
	}

	public void mg_back() {
	
	}
}
