/*
 * Hosts two tabs in a ViewPagerEx driven by a PagerSlidingTabStrip. Tab titles come from string
 * resources, and the strip and its indicator are drawn in yellow.
 */
package com.valmetor.cap.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.TabFragmentAdapter;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.PagerSlidingTabStrip;
import com.valmetor.cap.view.widget.ViewPagerEx;

public class TabsFragment extends BaseFragment {
	
	 @ViewInject(R.id.tabs)
     PagerSlidingTabStrip tabStrip;
	 @ViewInject(R.id.viewpager)
     ViewPagerEx viewPager;
	 
	 /**
	  * Resolved when the fragment is constructed, so MoGuApplication.getInstance() must already
	  * return the running application; the order of the array sets the tab order.
	  */
	 private String[] titles = {
			 MoGuApplication.getInstance().getString(R.string.tab_for_learing_title),
			 MoGuApplication.getInstance().getString(R.string.ommer_car_tab_title)
	 };
	public static Fragment newInstance(){
		Fragment fragment = new TabsFragment();
		return fragment;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		// The child fragment manager owns the page fragments because they are nested inside this
		// fragment; the strip is bound only after the pager has its adapter.
		TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), titles);
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);
		tabStrip.setBackgroundColor(getResources().getColor(R.color.yellow_deep));
		tabStrip.setIndicatorColor(getResources().getColor(R.color.yellow_pale));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Injection fills tabStrip and viewPager, which onActivityCreated then needs.
		View view = inflater.inflate(R.layout.order_fragment_layout, null);
		ViewUtils.inject(this, view);
		
		return view;
	}
}
