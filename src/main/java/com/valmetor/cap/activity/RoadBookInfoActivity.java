/*
 * Shows one saved road book, passed in the launching intent as a serialized CycleLine under the
 * key "CycleLine". The delete button appears only when the line's owner id equals the current
 * user's id, and it opens a confirm dialog. The title and distance come from the passed line,
 * while the route points are requested again by id and drawn on the map when onData receives them.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.ConfirmDialog;

import app.api2.CycleLineDispatcher;
import app.api2.DataCallback;
import app.device.DeviceMapDelegate;
import util.StorageUtil;

public class RoadBookInfoActivity extends BaseActivity implements
		DataCallback, OnClickListener, OnMapLoadedListener {

	private MapView mapView;
	private AMap aMap;
	@ViewInject(R.id.title_text)
	TextView titleView4;
	@ViewInject(R.id.distance_text2)
	TextView distanceView;
	@ViewInject(R.id.delete_button)
	ImageView deleteButton;
	CycleLine cycleLine;

	/**
	 * mapView.onCreate must run before getMap, and the map must exist before bindCycleLine starts
	 * the request whose result onData draws.
	 */
	private void initMap(Bundle savedInstanceState) {
		/**
		 * 设置SDK 证书使用权限：sdcardDir 为用户放置授权文件的路径。
		 */
		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);

		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);// 必须要写
		if (aMap == null) {
			aMap = mapView.getMap();

		}
		aMap.setOnMapLoadedListener(this);
	}

	private void bindCycleLine() {
		cycleLine = (CycleLine) getIntent().getSerializableExtra("CycleLine");
		// Ownership is decided by comparing the line's uid with the id read from a new UserInfo.
		if (cycleLine.getUid().equals(new UserInfo().getId())) {
			deleteButton.setVisibility(View.VISIBLE);
			deleteButton.setImageResource(R.drawable.ic_action_buttons_delete);
			deleteButton.setOnClickListener(this);
		} else {
			deleteButton.setVisibility(View.GONE);
		}
		if (cycleLine != null) {
			titleView4.setText(cycleLine.getTitle());
			// The distance is divided by 1000 and suffixed, e.g. 2500 becomes "2.5km".
			distanceView.setText(cycleLine.getDistance() / 1000f + "km");
			// The query carries only the id of the passed line.
			CycleLine searchLine = new CycleLine();
			searchLine.setId(cycleLine.getId());
			new CycleLineDispatcher().moveLine(searchLine, this);
		}
	}

	@Override
	public <T> void onData(MoguData<T> data) {
		if (data != null && data.getData() != null) {
			CycleLine line = null;
			line = (CycleLine) data.getData();
			// Nothing is drawn when the returned line has no point list.
			if (line.getLineList() != null)
				new DeviceMapDelegate().drawCoordinateList(aMap,
						line.getLineList());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.delete_button:
			new ConfirmDialog(this, getResources().getString(R.string.tip),
					getResources().getString(R.string.delete_road_book),
					getResources().getString(R.string.cancel), getResources()
							.getString(R.string.confirm),

					new RoadBookInfoDeleteListener(this)).show();

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_roadbook_info);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.roadBook);
		// Injection comes before bindCycleLine, which uses the injected views.
		ViewUtils.inject(this);
		initMap(savedInstanceState);
		bindCycleLine();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onMapLoaded() {
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

}
