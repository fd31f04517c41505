/*
 * Forum list with an auto-scrolling ad banner as its list header, paged by pull-to-refresh in both
 * directions. initViews builds the adapters and requests ads and the first forum page. AdsCallback
 * and ForumPageCallback write the results back into this class's package-visible fields. The
 * shared page counter decides whether a result replaces or extends forums: pulling down or a
 * forum-refresh broadcast resets it to 1, and pulling up increments it. The broadcast receiver is
 * registered in initViews and unregistered in onDestroyView.
 */
package com.valmetor.cap.fragment;

import adapter.AdAdapter2;
import adapter.ForumListAdapter;
import forum.ForumApi;
import forum.ForumApi2;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.bean.Ad;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.receiver.ForumsReceiver;
import com.valmetor.cap.view.widget.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ForumListFragment2 extends BaseFragment implements
		OnItemClickListener ,OnRefreshListener2<ListView> {
	
	@ViewInject(R.id.forum_refresh_list)
	public PullToRefreshListView listView ;
	
	private List<Ad> ads;
    private CirclePageIndicator indicator;
    private AutoScrollViewPager bannerPager;
    
	/**
	 * forumApi, forums, forumAdapter, adPagerAdapter and page are package-visible so the callback
	 * classes in this package can read and update them.
	 */
	ForumApi forumApi ;
	List<Forum> forums;
	
	ForumListAdapter<Forum> forumAdapter;
	AdAdapter2 adPagerAdapter;
	
	private View headerView;
	
	private ForumsReceiver forumsReceiver;
	
	/**
	 * Page of forums requested most recently; ForumPageCallback clears forums before adding when
	 * this is 1.
	 */
	int page = 1;
	public static Fragment newInstance(){
		Fragment fragment = new ForumListFragment2();
		return fragment;
	}
	
	private void	initViews(){
		ads = new ArrayList<Ad>();
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
		// Mode.BOTH turns on both pull directions, which lead to onPullDownToRefresh and
		// onPullUpToRefresh.
		listView.setMode(Mode.BOTH);
		View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
		listView.setEmptyView(emptyView);
		//添加headerview
		headerView = LayoutInflater.from(getActivity()).inflate(R.layout.ad_layout, null);
		bannerPager = (AutoScrollViewPager) headerView.findViewById(R.id.vp_ads);
		indicator = (CirclePageIndicator) headerView
				.findViewById(R.id.indicator_defaut);
		// The adapter starts with the empty ads list; AdsCallback later replaces its contents
		// through setAds.
		adPagerAdapter = new AdAdapter2(getActivity(),ads);
		bannerPager.setAdapter(adPagerAdapter);
		indicator.setViewPager(bannerPager);
		// The banner moves to the next ad every 3000 ms.
		bannerPager.setInterval(3000);
		bannerPager.startAutoScroll();
		// The header is added before setAdapter below, an order that ListView on older platform
		// releases requires.
		listView.getRefreshableView().addHeaderView(headerView);
		
		forumApi = new ForumApi2();
    	forumAdapter = new ForumListAdapter<Forum>(getActivity());
    	forums = new ArrayList<Forum>();
    	// One blank Forum entry gives the list a row before the first response; the page 1 result
    	// clears it.
    	forums.add(new Forum());
    	forumAdapter.setItems(forums);
    	listView.setAdapter(forumAdapter);

    	forumApi.loadAds(1, new AdsCallback(this));
    	forumApi.loadForums(page, new ForumPageCallback(this));
    	forumsReceiver = new ForumsReceiver(new ForumsChangedListener(this)) ;
    	// Only broadcasts with this exact action reach ForumsChangedListener.
    	getActivity().registerReceiver(forumsReceiver, new IntentFilter("com.valmetor.partner.refresh.forum"));
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}
	
	@Override
	public void onDestroyView() {
		// The null check and the reset keep a second onDestroyView from unregistering the receiver
		// again.
		if (forumsReceiver != null) {
			getActivity().unregisterReceiver(forumsReceiver);
			forumsReceiver = null;
		}
		super.onDestroyView();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.forum_list_fragment_layout2, null);
		ViewUtils.inject(this, view);
		return view;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), ForumReplesActivity.class);
		Bundle bundle=new Bundle();
		// Row positions also count the header rows ahead of the forum rows, the ad banner among
		// them, so subtracting 2 maps the tapped row to its index in forums.
		bundle.putSerializable("forum", forums.get(position -2 ));
		intent.putExtras(bundle);
		this.startActivity(intent);
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		// Pulling down also reloads the banner ads.
		forumApi.loadAds(1, new AdsCallback(this));
		forumApi.loadForums(page, new ForumPageCallback(this));
		
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Incremented before the request, so the result is appended because page is no longer 1.
		page ++;
		forumApi.loadForums(page, new ForumPageCallback(this));
	}
}
