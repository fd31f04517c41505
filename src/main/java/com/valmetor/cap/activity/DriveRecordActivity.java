/*
 * Lists one user's driving records in a pull-to-refresh list under a header that shows the user's
 * avatar and name. The user id, name and image come from intent extras, and the adapter also
 * receives the name and image for its rows. Loading starts in onCreate with page 1; pulls set
 * page, and onRecordsLoaded reads it to decide between replacing and appending records.
 * removeRecord lets callers drop a row by index.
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

import adapter.DriveRecordAdapter;
import adapter.ViewFinder;
import app.user.GpsRecordService;
import app.user.MessagePresenter;
import record.RecordCallback;

import java.util.ArrayList;
import java.util.List;

public class DriveRecordActivity extends BaseActivity implements RecordCallback,
		OnRefreshListener2<ListView> {
	@ViewInject(R.id.driveRecordListView)
	PullToRefreshListView listView;
	/**
	 * Created as a GpsRecordService; each request carries page, user id and pageType, and its
	 * result comes back to onRecordsLoaded.
	 */
	private MessagePresenter presenter;
	private int userId;
	private String userName;
	private String userImg;
	private List<GPSDataTemp> records;
	private DriveRecordAdapter<GPSDataTemp> adapter;
	private View headerView;
	private int page = 1;
	/**
	 * Never changed here, so every request sends 1.
	 */
	private int pageType = 1;
	private List<GPSDataTemp> tempRecords = new ArrayList<GPSDataTemp>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_drive_record);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.drive_record);
		ViewUtils.inject(this);
		// Defaults to 0 when the extra is absent.
		userId = getIntent().getIntExtra("userId", 0);
		userName = getIntent().getStringExtra("userName");
		userImg = getIntent().getStringExtra("userImg");
		records = new ArrayList<GPSDataTemp>();
		adapter = new DriveRecordAdapter<GPSDataTemp>(userName, userImg, this);
		listView.setAdapter(adapter);
		// The progress indicator stays up until onRecordsLoaded hides it.
		showProgress();
		presenter = new GpsRecordService();
		page = 1;
		presenter.requestRecords(page, userId, pageType, this);
		listView.setOnRefreshListener(this);
		listView.setMode(Mode.BOTH);
		View empty = LayoutInflater.from(this).inflate(R.layout.layout_common_empty, null);
		ListView lv = listView.getRefreshableView();
		lv.setSelector(R.color.bg_white);
		listView.setEmptyView(empty);
		// headerView must be set before setupHeader, which looks up the avatar and name views
		// inside it.
		headerView = LayoutInflater.from(this).inflate(R.layout.item_drive_record_header, null);
		listView.getRefreshableView().addHeaderView(headerView);
		setupHeader();
	}

	private void setupHeader() {
		ImageView imageView = ViewFinder.findView(headerView, R.id.iv_driveRecordHeader_avatar);
		TextView usernameView = ViewFinder.findView(headerView, R.id.tv_driveRecordHeader_username);
		if (!TextUtils.isEmpty(userImg)) {
			BitmapUtils bitmapUtils = new BitmapUtils(this);
			bitmapUtils.display(imageView, userImg, new DriveRecordImageCallback(this, imageView));
		}
		if (!TextUtils.isEmpty(userName))
			usernameView.setText(userName);
		imageView.setOnClickListener(new DriveRecordClickListener(this));
	}

	@Override
	public void onRecordsLoaded(MoguPageData<List<GPSDataTemp>> result) {
		hideProgress();
		listView.onRefreshComplete();
		// Page 1 clears the list before adding results, so a reload that returns no data leaves it
		// empty.
		if (page == 1) {
			records.clear();
			adapter.setItems(records);
			adapter.refresh();
		}
		// result itself is dereferenced, so the callback expects a non-null wrapper; data for
		// later pages is appended to the same list.
		if (result.getData() != null) {
			records.addAll(result.getData());
			adapter.setItems(records);
			adapter.refresh();
		}
	}

	/**
	 * position indexes records, not ListView rows, which also count the header; an index outside
	 * 0..size-1 throws IndexOutOfBoundsException.
	 */
	public void removeRecord(int position) {
		records.remove(position);
		adapter.setItems(records);
		adapter.refresh();
	}

	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		presenter.requestRecords(page, userId, pageType, this);
	}

	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page += 1;
		presenter.requestRecords(page, userId, pageType, this);
	}
}
