/*
 * Shows a paged list of the current user's ride records under a header with the user's avatar and
 * nickname. onCreate builds the list and adapter, shows a progress spinner and requests page 1
 * from GpsRecordService, passing this activity as the callback. The same activity is the
 * pull-to-refresh listener: pulling down resets page to 1 and pulling up advances it, and both
 * issue the same request. Every response lands in onRecordsLoaded, which grows the one shared
 * records list and hands it back to the adapter.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.UserInfo;

import adapter.TrackListAdapter;
import adapter.ViewFinder;
import app.user.GpsRecordService;
import app.user.MessagePresenter;
import record.RecordCallback;

import java.util.ArrayList;
import java.util.List;

public class CapRideRecordsActivity extends BaseActivity implements RecordCallback, OnRefreshListener2<ListView> {

	@ViewInject(R.id.pull_refresh_list)
	PullToRefreshListView pullToRefreshListView;

	private TrackListAdapter<GPSDataTemp> recordAdapter;
	private MessagePresenter recordsRequest;
	private List<GPSDataTemp> records;
	private UserInfo userInfo;
	private int userId;
	private View headerView;

	/**
	 * Fills the header views that were inflated in onCreate, so it must run after headerView is
	 * set. An empty image URL or nickname leaves the layout's default avatar or text in place, but
	 * the avatar click listener is attached in every case.
	 */
	private void initHeader() {
		ImageView avatarView = ViewFinder.findView(headerView, R.id.avatar);
		TextView nicknameView = ViewFinder.findView(headerView, R.id.nickname);

		if (!TextUtils.isEmpty(userInfo.getImg())) {
			BitmapUtils avtarUtil = new BitmapUtils(CapRideRecordsActivity.this);
			avtarUtil.display(avatarView, userInfo.getImg(), new RideRecordImageCallback(CapRideRecordsActivity.this, avatarView));
		}
		if (!TextUtils.isEmpty(userInfo.getNickname())) {
			nicknameView.setText(userInfo.getNickname());
		}
		avatarView.setOnClickListener(new RideRecordClickListener(this));
	}

	@Override
	public void onRecordsLoaded(MoguPageData<List<GPSDataTemp>> records) {
		hideProgress();
		// Ends the pull animation for either direction, while hideProgress dismisses the spinner
		// shown for the first load.
		pullToRefreshListView.onRefreshComplete();
		// The page value at response time decides: on page 1 the old rows are dropped before the
		// new data is added, so a pull-down replaces the list instead of repeating rows.
		if (page == 1) {
			this.records.clear();
			recordAdapter.setItems(this.records);
			recordAdapter.refresh();
		}
		// A response with null data appends nothing.
		if (records.getData() != null) {
			this.records.addAll(records.getData());
			recordAdapter.setItems(this.records);
			recordAdapter.refresh();
		}
	}

	/**
	 * Removes a row locally without asking the service again. position indexes the records list,
	 * so a value outside 0..size-1 throws IndexOutOfBoundsException.
	 */
	public void removeRecord(int position) {
		records.remove(position);
		recordAdapter.setItems(this.records);
		recordAdapter.notifyDataSetChanged();
	}

	/**
	 * 1-based page counter shared by the first load and both pull callbacks; pageSize is the
	 * number of records asked for per request.
	 */
	private int page = 1;
	private int pageSize = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_ride_records);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.ride);
		ViewUtils.inject(this);
		userId = new UserInfo().getId();
		userInfo = new UserInfo();
		records = new ArrayList<GPSDataTemp>();
		recordAdapter = new TrackListAdapter<GPSDataTemp>(this);
		pullToRefreshListView.setAdapter(recordAdapter);

		showProgress();
		recordsRequest = new GpsRecordService();
		page = 1;
		// The first request goes out before the refresh listener is attached; its response still
		// comes back through onRecordsLoaded because this activity is the callback.
		recordsRequest.requestRecords(page, userId, pageSize, this);

		pullToRefreshListView.setOnRefreshListener(this);
		// BOTH enables pull-down and pull-up, which drive onPullDownToRefresh and
		// onPullUpToRefresh respectively.
		pullToRefreshListView.setMode(Mode.BOTH);
		View emptyView = LayoutInflater.from(CapRideRecordsActivity.this).inflate(R.layout.item_default_list,null);
		pullToRefreshListView.getRefreshableView().setSelector(R.color.transparent);
		pullToRefreshListView.setEmptyView(emptyView);
		headerView = LayoutInflater.from(CapRideRecordsActivity.this).inflate(R.layout.header_ride_records,null);
		pullToRefreshListView.getRefreshableView()
				.addHeaderView(headerView);
		initHeader();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		recordsRequest.requestRecords(page, userId, pageSize, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page++;
		recordsRequest.requestRecords(page, userId, pageSize, this);
	}

}
