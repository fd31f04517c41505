package com.valmetor.cap.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;

import adapter.CycleLineAdapter;
import app.api2.CycleLineDispatcher;
import app.api2.CycleLineOperations;
import app.api2.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的路书：当前用户创建的路书，下拉刷新第一页，上拉加载下一页，点击进入路书详情。
 */
public class OwnRoadbookActivity extends BaseActivity implements DataCallback,
		OnItemClickListener, OnRefreshListener2<ListView> {

	@ViewInject(R.id.listView)
	PullToRefreshListView listView;
	private List<CycleLine> lines;
	private CycleLineAdapter<CycleLine> lineAdapter;
	private CycleLineOperations roadBookApi;
	private int pageIndex = 1;
	private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			onPullDownToRefresh(listView); // 路书删除后刷新列表
		}
	};

	private void initViews() {
		lines = new ArrayList<CycleLine>();
		lineAdapter = new CycleLineAdapter<CycleLine>(this);
		lineAdapter.setItems(lines);
		listView.setAdapter(lineAdapter);
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listView.setEmptyView(LayoutInflater.from(this).inflate(
				R.layout.list_no_match, null));
		roadBookApi = new CycleLineDispatcher();
		roadBookApi.fetchPage(pageIndex, this);
	}

	@Override
	public <T> void onData(MoguData<T> data) {
		listView.onRefreshComplete();
		if (pageIndex == 1) {
			lines.clear();
		}
		if (data != null && data.getData() != null) {
			@SuppressWarnings("unchecked")
			List<CycleLine> linesList = (List<CycleLine>) data.getData();
			lines.addAll(linesList);
		}
		lineAdapter.refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_own_roadbook);
		super.onCreate(savedInstanceState);
		setTitleText("我的路书");
		ViewUtils.inject(this);
		registerReceiver(updateReceiver, new IntentFilter(
				"com.valmetor.cap.update.roadBook"));
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 下拉刷新列表的头部占了第 0 行
		Intent intent = new Intent(this, RoadBookInfoActivity.class);
		intent.putExtra("CycleLine", lineAdapter.getItems().get(position - 1));
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex = 1;
		roadBookApi.fetchPage(pageIndex, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex++;
		roadBookApi.fetchPage(pageIndex, this);
	}
}
