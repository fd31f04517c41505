/*
 * Shows the details of one driving record: calories, distance, duration and a speed value in text
 * fields, with its route drawn on an AMap map. loadRecord reads the record from the "GpsDataTemp"
 * extra, fills the text fields and asks GpsRecordService for the route by the record id.
 * onRouteLoaded then draws the returned coordinates and animates the camera to the last one. The
 * map view needs every lifecycle call forwarded, which the overrides at the end do.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.CancelableCallback;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.Coordinate;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

import app.device.DeviceMapDelegate;
import app.user.GpsRecordService;
import app.user.MessagePresenter;
import record.RouteCallback;
import util.StorageUtil;

import java.util.ArrayList;

public class DriveRecordInfoActivity extends BaseActivity implements OnClickListener,
		RouteCallback, OnMapLoadedListener {
	@ViewInject(R.id.tv_gps_info_cal)
	TextView calText;
	@ViewInject(R.id.tv_gps_info_km)
	TextView kmText;
	@ViewInject(R.id.tv_gps_info_time)
	TextView timeText;
	@ViewInject(R.id.tv_gps_info_speed)
	TextView speedText;
	private MapView mapView;
	private AMap aMap;
	/**
	 * Zoom level used when centring the camera on the end of the route.
	 */
	private int zoomLevel = 16;
	private MessagePresenter presenter;
	private GPSDataTemp record;
	private AmapLbs request;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_drive_record_info);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.drive_route_info);
		ViewUtils.inject(this);
		initMap(savedInstanceState);
		loadRecord();
	}

	private void initMap(Bundle savedInstanceState) {
		// Set before the MapView is created so the directory is in place when the map SDK starts.
		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);
		mapView = (MapView) findViewById(R.id.routeMapView);
		// MapView needs onCreate with the saved state before use; the lifecycle overrides below
		// forward the other calls.
		mapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		aMap.setOnMapLoadedListener(this);
	}

	private void moveCamera(CameraUpdate update, CancelableCallback callback) {
		// Animates over 1000 ms; the callback may be null, as onRouteLoaded passes it.
		aMap.animateCamera(update, 1000, callback);

	}

	private void loadRecord() {
		record = (GPSDataTemp) getIntent().getSerializableExtra("GpsDataTemp");
		// Without the extra, no route is requested and the text fields keep their layout values.
		if (record != null) {
			request = new AmapLbs();
			request.setOrderId(record.getId());
			presenter = new GpsRecordService();
			presenter.load(request,this);
			calText.setText(record.getCal() + "");
			kmText.setText(record.getKm() + "");
			// Times are millisecond strings turned into seconds: create "1000000" and update
			// "1125000" give 1000 and 1125, a 125 s gap shown as 2′5″. Non-numeric strings throw
			// NumberFormatException.
			double start=Double.parseDouble(record.getCreateTime())/1000;
			double end=Double.parseDouble(record.getUpdateTime())/1000;
			timeText.setText((int)((end-start)/60) + "′"+(int)((end-start)%60)+"″");
			speedText.setText(record.getMinSpeed() + "");
		}
	}
	@Override
	public void onClick(View arg0) {
	}

	@Override
	public void onMapLoaded() {
		
	}

	@Override
	public void onRouteLoaded(MoguData<AmapLbs> routeWrapper) {
		if(routeWrapper.getData()!=null){
			// Coordinates use getX as latitude and getY as longitude.
			ArrayList<Coordinate> list = routeWrapper.getData().getCoordinateList();
			if (routeWrapper.getData().getCoordinateList()!= null) {
				 new DeviceMapDelegate().drawCoordinateList(aMap, routeWrapper.getData().getCoordinateList());
			}
			if (list != null && !list.isEmpty()) {
				// Centres on the last coordinate at zoomLevel, with tilt 0 and bearing 30 degrees.
				CameraPosition position = new CameraPosition(new LatLng(list.get(list.size() - 1).getX(),
						list.get(list.size() - 1).getY()), zoomLevel, 0F, 30F);
				moveCamera(CameraUpdateFactory.newCameraPosition(position), null);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
}
