package com.valmetor.cap.activity;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.MoguData;

import app.device.DeviceMapDelegate;
import app.device.MapView2;
import app.device.ProtectDataListener;
import util.StorageUtil;

/**
 * 实时跟踪：每15秒查询一次设备位置（protect/queryProtect.json），地图上显示手机和设备的位置
 */
public class GPSInTimeFollowActivity extends BaseActivity implements ProtectDataListener,
		AMapLocationListener {

	int countdown;
	/**
	 * Status of the last queryProtect reply; -1 while a request is pending.
	 */
	int responseCode = -1;
	Handler countdownHandler;
	Runnable countdownTask;

	LatLng myLocation;		// 手机位置
	LatLng targetLocation;	// 设备位置

	MapView2 locationLoader;

	private MapView mapView;
	private AMap aMap;
	private LocationManagerProxy locationManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_gps_in_time_follow);
		super.onCreate(savedInstanceState);
		setTitleText("实时跟踪");

		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);
		mapView = (MapView) findViewById(R.id.amap_gps_follow);
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		findViewById(R.id.iv_mylocation).setOnClickListener(new LocationClickListener(this));
		findViewById(R.id.iv_distanse).setOnClickListener(new DistanceClickListener(this));

		locationManager = LocationManagerProxy.getInstance(this);
		refreshLocation();

		// 先查询一次设备位置，之后每15秒一次
		locationLoader = new DeviceMapDelegate();
		locationLoader.updateProtect(this);
		countdownHandler = new CountdownHandler(this);
		countdownTask = new CountdownTicker(this);
		countdown = 15;
		countdownHandler.postDelayed(countdownTask, 1000);
	}

	/**
	 * 请求一次手机定位，结果在 onLocationChanged
	 */
	void refreshLocation() {
		locationManager.requestLocationUpdates("lbs", 2000, 10, this);
	}

	/**
	 * 地图移动到该位置；位置未知时不动
	 */
	void moveToLocation(LatLng latLng) {
		if (latLng != null) {
			aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
		}
	}

	private void showLocations() {
		aMap.clear();
		if (myLocation != null) {
			aMap.addMarker(new MarkerOptions().position(myLocation).title("我的位置")
					.icon(BitmapDescriptorFactory.defaultMarker(240.0f)));
		}
		if (targetLocation != null) {
			aMap.addMarker(new MarkerOptions().position(targetLocation).title("设备位置")
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
		}
	}

	@Override
	public void handleProtectData(MoguData<DeviceProtect> result) {
		if (result == null) {
			return;
		}
		responseCode = result.getStatuscode();
		if (responseCode == 200 && result.getData() != null) {
			targetLocation = new LatLng(result.getData().getLatitude(), result.getData().getLongitude());
			showLocations();
			moveToLocation(targetLocation);
		}
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			// 一次定位即可，下一轮由 refreshLocation 再请求
			locationManager.removeUpdates(this);
			myLocation = new LatLng(location.getLatitude(), location.getLongitude());
			showLocations();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void handleProtectItem(DeviceProtect protect) {
	}

	@Override
	public void handleProtectUpdate(DeviceProtect protect) {
	}

	@Override
	public void onComplete() {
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		countdownHandler.removeCallbacks(countdownTask);
		countdownHandler.removeMessages(117);
		locationManager.destory();
		mapView.onDestroy();
	}

}
