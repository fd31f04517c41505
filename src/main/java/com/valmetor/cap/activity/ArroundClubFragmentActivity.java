/*
 * Lists nearby clubs in a pull-to-refresh list, using a type 1 query and batch requests. A
 * broadcast receiver registered in onCreate for "com.valmetor.cap.addexitclub.success" passes
 * events to ArroundClubListener while the activity lives and is unregistered in onDestroy.
 * initViews builds the query from the stored GPS coordinates and the user id, then loads page 1.
 * onClubBatchLoaded clears the list on page 1 and appends any data. Tapping a row opens the club
 * detail.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import adapter.ClubListAdapter;

import club.ClubBatchCallback;
import club.ClubManager;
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
import com.valmetor.cap.receiver.AddExitClubReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近俱乐部列表
 * 
 */
public class ArroundClubFragmentActivity extends BaseActivity implements
		ClubBatchCallback, OnItemClickListener,
		OnRefreshListener2<ListView> {

	@ViewInject(R.id.arround_club_listview)
	PullToRefreshListView listView;
	private ClubListAdapter<Club> adapter;
	private ClubRepository clubService;
	private List<Club> clubs;
	private Club queryClub;
	private int pageIndex = 1;
	private AddExitClubReceiver clubReceiver;

	private void initViews() {
		queryClub = new Club();
		listView.setMode(Mode.BOTH);
		View emptyView = LayoutInflater.from(this).inflate(
				R.layout.activity_collect_null, null);
		listView.setEmptyView(emptyView);
		clubs = new ArrayList<Club>();

		// 设置Adapter
		adapter = new ClubListAdapter<Club>(this);
		listView.setAdapter(adapter);

		// 设置list监听
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		UserInfo info = new UserInfo();
		queryClub.setLoginUser(info.getId());
		GPSSetting gpsSetting = new GPSSetting();
		// Zero coordinates are passed on as 0F; otherwise the reading is cast to float.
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
		queryClub.setType(1);
		queryClub.setLoginUser(info.getId());
		clubService = new ClubManager();
		// This requests the first batch, which arrives in onClubBatchLoaded; later pages reuse the
		// same query object.
		clubService.requestClubBatch(queryClub, pageIndex, this);
	}

	/**
	 * 取到附近俱乐部数据
	 */
	@Override
	public void onClubBatchLoaded(MoguData<List<Club>> clubBatch) {

		// Page 1 clears and refreshes the list even when the result is null.
		if (pageIndex == 1) {
			clubs.clear();
			adapter.setItems(clubs);
			adapter.refresh();
		}
		// The refresh indicator ends after the page-1 reset, whether or not data came back.
		listView.onRefreshComplete();
		if (clubBatch != null && clubBatch.getData() != null) {
			// Results are appended to the shared list, so later pages accumulate below earlier
			// ones.
			clubs.addAll(clubBatch.getData());
			adapter.setItems(clubs);
			adapter.refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_nearcarshop);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this); // 注入view和事件
		setTitleText("附近俱乐部");
		clubReceiver = new AddExitClubReceiver(
				new ArroundClubListener(this));
		// Registration here must stay paired with the unregisterReceiver in onDestroy, because
		// unregistering a receiver that was never registered throws IllegalArgumentException.
		registerReceiver(clubReceiver, new IntentFilter(
				"com.valmetor.cap.addexitclub.success"));
		initViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(clubReceiver);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {

		// position - 1 turns the list row into an adapter index, as in the car shop list.
		Club club = adapter.getItems().get(position - 1);
		Intent intent = new Intent(this, ClubInfoActivity.class);
		intent.putExtra("club", club);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

		pageIndex = 1;
		clubService.requestClubBatch(queryClub, pageIndex, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page advances before the request and is never rolled back, so repeated pull-ups keep
		// moving forward even after an empty result.
		pageIndex++;
		clubService.requestClubBatch(queryClub, pageIndex, this);
	}

}
