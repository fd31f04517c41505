/*
 * Lists road books page by page in a pull-to-refresh list, querying with the current GPS latitude
 * and longitude from GPSSetting. pageIndex is shared state: pulling down resets it to 1, pulling
 * up increments it, and onData replaces the list only when it is 1 and appends otherwise. A
 * broadcast receiver reloads the first page on an update action. Both add buttons open
 * RoadBookActivity, and tapping a row opens RoadBookInfoActivity with that line.
 */
package com.valmetor.cap.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;

import adapter.CycleLineAdapter2;
import app.api2.CycleLineDispatcher;
import app.api2.CycleLineOperations;
import app.api2.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class RoadBookListActivity extends BaseActivity implements
		DataCallback, OnClickListener, OnItemClickListener, OnRefreshListener2<ListView> {

	@ViewInject(R.id.listView)
	PullToRefreshListView listView;
	@ViewInject(R.id.add_button)
	ImageButton headerAddButton;
	@ViewInject(R.id.broadcast_button)
	ImageView footerAddButton;
	/**
	 * This is the same list object the adapter holds; onData changes it in place and hands it
	 * back.
	 */
	private List<CycleLine> lines;
    CycleLineOperations roadBookApi;
	private CycleLineAdapter2<CycleLine> lineAdapter;
	CycleLine queryLine;
	/**
	 * Page number of the latest request, starting at 1 for the first load in initViews.
	 */
	private int pageIndex = 1;
	private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Fires on the "com.valmetor.cap.update.roadBook" action, which is registered in onCreate
			// and unregistered in onDestroy.
			onPullDownToRefresh(listView); // 路书更新后刷新列表
		}
	};

	private void initViews() {
		lines = new ArrayList<CycleLine>();
		lineAdapter = new CycleLineAdapter2<CycleLine>(this);
		lineAdapter.setItems(lines);
		listView.setAdapter(lineAdapter);
		// BOTH enables pull-down refresh as well as pull-up loading of the next page.
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		View viewNomall = LayoutInflater.from(this).inflate(
				R.layout.list_no_match, null);
		listView.getRefreshableView().setSelector(
				R.color.transparent); // 去除点击颜色
		// The no-match layout is shown while the adapter holds no items.
		listView.setEmptyView(viewNomall);
        headerAddButton.setOnClickListener(this);
        roadBookApi = new CycleLineDispatcher();
        queryLine = new CycleLine();
		GPSSetting gpsSetting = new GPSSetting();
		queryLine.setStartLatitude(gpsSetting.getCurGPSLat());
		queryLine.setStartLongitude(gpsSetting.getCurGPSLng());
		roadBookApi.fetchLinesPage(pageIndex, queryLine,this);
		footerAddButton.setVisibility(View.VISIBLE);
		footerAddButton.setOnClickListener(this);
		footerAddButton.setImageResource(R.drawable.ic_action_buttons_edit);
	}

	@Override
	public <T> void onData(MoguData<T> data) {
		// The refresh indicator is ended for every response, including empty ones.
		listView.onRefreshComplete();
		// A first-page response clears the list even when it carries no data, so an empty reload
		// leaves the list empty.
		if (pageIndex == 1) {
			lines.clear();
			lineAdapter.refresh();
		}
		if (data != null && data.getData() != null) {
			@SuppressWarnings("unchecked")
			List<CycleLine> linesList = (List<CycleLine>) data.getData();
			// Later pages append, e.g. page 2 adds its lines after those of page 1.
			lines.addAll(linesList);
			lineAdapter.setItems(lines);
			lineAdapter.refresh();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.add_button:
            startActivity(new Intent(this, RoadBookActivity.class));
            break;
		case R.id.broadcast_button:
			startActivity(new Intent(this, RoadBookActivity.class));
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_road_book_list);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.road_book);
		// Views must be injected before initViews uses them.
		ViewUtils.inject(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.valmetor.cap.update.roadBook");
		registerReceiver(updateReceiver, intentFilter);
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
		Intent intent = new Intent(this, RoadBookInfoActivity.class);
		// Row positions run one ahead of the adapter items, so position 1 maps to the first line,
		// which is passed under the key RoadBookInfoActivity reads.
		CycleLine line = lineAdapter.getItems().get(position - 1);
		intent.putExtra("CycleLine", line);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Resetting to the first page makes onData replace the list rather than append.
		pageIndex = 1;
		CycleLine line = new CycleLine();
		GPSSetting gpsSetting = new GPSSetting();
		line.setStartLatitude(gpsSetting.getCurGPSLat());
		line.setStartLongitude(gpsSetting.getCurGPSLng());
		roadBookApi.fetchLinesPage(pageIndex, line,this);		
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Advances to the next page before requesting it, again with the current GPS position.
		pageIndex ++;
		CycleLine line = new CycleLine();
		GPSSetting gpsSetting = new GPSSetting();
		line.setStartLatitude(gpsSetting.getCurGPSLat());
		line.setStartLongitude(gpsSetting.getCurGPSLng());
		roadBookApi.fetchLinesPage(pageIndex, line,this);		
	}
}
