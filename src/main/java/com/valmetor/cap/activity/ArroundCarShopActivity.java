/*
 * Lists nearby car shops in a pull-to-refresh list. initViews builds a query Club from the stored
 * GPS position, type 2 and the logged-in user id, then requests page 1. Pull-down resets to page 1
 * and pull-up moves to the next page, both with the same query object. onClubPageLoaded clears the
 * list for page 1 and appends whatever data arrives. Tapping a row opens the shop detail with that
 * Club as a serializable extra.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import adapter.ClubAdapter;

import club.ClubManager;
import club.ClubPageCallback;
import club.ClubRepository;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近车店列表
 * 
 */
public class ArroundCarShopActivity extends BaseActivity implements
		ClubPageCallback, OnItemClickListener,
		OnRefreshListener2<ListView> {

	@ViewInject(R.id.arround_club_listview)
	PullToRefreshListView listView;
	private ClubAdapter<Club> adapter;
	private ClubRepository clubService;
	private List<Club> clubs;
	private Club queryClub;
	private int pageIndex = 1;

	private void initViews() {
		clubs = new ArrayList<Club>();
		queryClub = new Club();

		View emptyView = LayoutInflater.from(this).inflate(
				R.layout.activity_collect_null, null);
		listView.setEmptyView(emptyView);
		listView.setMode(Mode.BOTH);
		setTitleText(R.string.title_near_carshop);

		// 设置Adapter
		adapter = new ClubAdapter<Club>(this);
		listView.setAdapter(adapter);

		// 设置list监听
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);

		GPSSetting gpsSetting = new GPSSetting();
		// A zero reading is stored as 0F; either way the coordinate is stored as a float.
		double lat = gpsSetting.getCurGPSLat();
		if (lat != 0)
			queryClub.setLatitude((float) lat);
		else
			queryClub.setLatitude(0F);
		double lng = gpsSetting.getCurGPSLng();
		if (lng != 0)
			queryClub.setLongitude((float) lng);
		else
			queryClub.setLongitude(0F);
		queryClub.setType(2);
		UserInfo info = new UserInfo();
		queryClub.setLoginUser(info.getId());

		// 请求附近经销商数据
		clubService = new ClubManager();
		// This query object is reused unchanged by every later page request.
		clubService.requestClubPage(queryClub, pageIndex, this);
	}

	/**
	 * 拿到Club集合数据
	 */
	@Override
	public void onClubPageLoaded(MoguData<List<Club>> moguData) {

		// The refresh indicator is ended before the result is examined, so it stops even on a null
		// result.
		listView.onRefreshComplete();
		// On page 1 the backing list is cleared and refreshed even when data is null.
		if (pageIndex == 1) {
			clubs.clear();
			adapter.setItems(clubs);
			adapter.refresh();
		}
		if (moguData != null && moguData.getData() != null) {
			// Later pages append to the same list, so results accumulate below earlier pages.
			clubs.addAll(moguData.getData());
			adapter.setItems(clubs);
			adapter.refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_nearcarshop);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this); // 注入view和事件
		setTitleText("附近车店");
		initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {

		// position - 1 turns the list row into an adapter index, because the list places one row
		// ahead of the items.
		Club club = adapter.getItems().get(position - 1);
		Intent intent = new Intent(ArroundCarShopActivity.this,
				CarShopInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("club", club);
		intent.putExtras(bundle);
		startActivity(intent);

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

		pageIndex = 1;
		clubService.requestClubPage(queryClub, pageIndex, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

		// The page advances before the request and onClubPageLoaded never moves it back, so each
		// pull-up asks for a higher page.
		pageIndex++;
		clubService.requestClubPage(queryClub, pageIndex, this);
	}

}
