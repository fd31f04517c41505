/*
 * Lets the user pick a point on an AMap map and hand it back, with an address, to the activity
 * that started it. onCreate builds the map in setupMap, which registers this class as the location
 * source, so the map calls activate to start location updates and onLocationChanged then draws the
 * user's position. A map tap drops a marker. Tapping that marker's info window stores the point
 * and asks DeviceMapDelegate for its address, and the save button returns "address", "lat" and
 * "long" with result code 2. Location updates stop in onPause and start again in onResume.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.MoguData;

import app.api2.DataCallback;
import app.device.DeviceMapDelegate;
import util.CoordinateUtil;
import util.StorageUtil;
import util.ToastUtils;

public class MarkedOnMapActivity extends BaseActivity
		implements DataCallback, View.OnClickListener, AMapLocationListener,
		AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener,
		AMap.OnMapClickListener, AMap.OnMapScreenShotListener,
		AMap.OnMarkerClickListener, LocationSource, RouteSearch.OnRouteSearchListener {

	@ViewInject(R.id.address_text)
	TextView addressView;
	@ViewInject(R.id.save_button)
	Button confirmButton;
	/**
	 * Set only when the pick marker's info window is tapped. While it is still null, the save
	 * button closes the screen without setting a result.
	 */
	private LatLonPoint selectedPoint = null;

	private MapView mapView;
	/**
	 * 地图对象
	 */
	private AMap aMap;
	/**
	 * 我的位置的监听器
	 */
	private LocationSource.OnLocationChangedListener locationListener;
	/**
	 * 定位的客户端
	 */
	private LocationManagerProxy locationManager;

	private AMapLocation lastLocation;
	/**
	 * Holds the marker from the latest map tap; onInfoWindowClick acts only on this one.
	 */
	private Marker pickMarker;
	private boolean selectingPoint = false;
	private boolean mapLocked = false;
	private RouteSearch routeSearch;
	String address;

	private void startPicking() {
		ToastUtils.show(this, getResources().getString(R.string.map_tip1));
		selectingPoint = true;
		mapLocked = false;
		bindMapListeners();
	}

	/**
	 * mapView must already have received onCreate, because aMap is taken from it here.
	 */
	private void setupMap() {
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);
		MyLocationStyle myLocationStyle;
		myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.navi_map_gps_locked));
		myLocationStyle.strokeColor(Color.BLACK);
		myLocationStyle.radiusFillColor(Color.argb(100, 0, 0,
				180));
		myLocationStyle.strokeWidth(0.1f);
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setMyLocationRotateAngle(180);
		aMap.setLocationSource(this);// 设置定位资源

		aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
		aMap.getUiSettings().setZoomControlsEnabled(false);
		// Must come after setLocationSource: enabling the location layer is what makes the map
		// call activate with its listener.
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
		startPicking();
		confirmButton.setOnClickListener(this);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText("完成");
	}

	/**
	 * 绑定地图监听器
	 */
	private void bindMapListeners() {
		aMap.setOnMapClickListener(this);
		aMap.setOnMarkerClickListener(this);
		aMap.setOnInfoWindowClickListener(this);
		aMap.setInfoWindowAdapter(this);
	}

	/**
	 * 激活地图监听事件
	 */
	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		// Kept so onLocationChanged can pass fixes on, and so onResume can call activate again
		// after deactivate has cleared the manager.
		locationListener = listener;
		// The null check stops a second manager being registered. deactivate sets it to null, so
		// the next activate builds a fresh one.
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
			// Asks the "lbs" provider for fixes at least 2000 ms and 10 m apart, delivered to
			// onLocationChanged(AMapLocation).
			locationManager.requestLocationUpdates(
					"lbs", 2000, 10, this);
		}
	}

	@Override
	public void deactivate() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
	}

	@Override
	public <T> void onData(MoguData<T> data) {

	}

	@Override
	public View getInfoContents(Marker arg0) {
		// Returning null here and from getInfoWindow lets the map draw its default info window,
		// which shows the marker's title.
		return null;
	}

	@Override
	public View getInfoWindow(Marker arg0) {
		return null;
	}

	@Override
	public void onBusRouteSearched(BusRouteResult arg0, int arg1) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Three outcomes: with no point picked, the screen closes with no result set, so the
		// caller gets the default cancelled code; with nonzero coordinates and an address, it
		// returns result code 2; otherwise a toast shows and the screen stays open.
		case R.id.save_button:
			Intent intent = new Intent();
			if (selectedPoint != null) {
				// address is reset to null on every pick, so saving before it has been set again
				// shows the failure toast.
				if (selectedPoint.getLatitude() != 0
						&& selectedPoint.getLongitude() != 0 && address != null) {
					intent.putExtra("address", address);
					intent.putExtra("lat", selectedPoint.getLatitude());
					intent.putExtra("long", selectedPoint.getLongitude());
					// ModifyCarShopActivity reads this result only when the code is 2 and its own
					// request code is 4.
					setResult(2, intent);
					finish();
				} else {
					ToastUtils.show(this, "获取具体位置失败");
				}
			} else {
				finish();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marked_on_map);
		ViewUtils.inject(this);

		// Set before the MapView is created, so the map SDK has its storage directory from the
		// start.
		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);
		mapView = (MapView) findViewById(R.id.mapView);
		// The MapView must receive onCreate before setupMap calls getMap.
		mapView.onCreate(savedInstanceState);
		setupMap();
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult arg0, int arg1) {

	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		selectingPoint = false;
		mapLocked = false;
		// Taps on the info window of any other marker are ignored.
		if (marker.equals(pickMarker)) {
			selectedPoint = CoordinateUtil.toLatLonPoint(pickMarker.getPosition());
			address = null;

			pickMarker.hideInfoWindow();
			// Removing the marker clears the map for the next tap.
			pickMarker.remove();
			DeviceMapDelegate mapDelegate = new DeviceMapDelegate();
			// The address is looked up through a MarkedAddressListener bound to this activity;
			// address stays null until something sets it.
			mapDelegate.resolveAddress(selectedPoint,
					new MarkedAddressListener(this));
		}
	}

	@Override
	public void onLocationChanged(Location arg0) {

	}

	/**
	 * 定位结果回调，显示我的位置并缩放地图
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Drops fixes that arrive before activate has supplied the listener, as well as null
		// results.
		if (locationListener != null && amapLocation != null) {
			locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点
			// Every fix sets the zoom back to level 15.
			aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
			lastLocation = amapLocation;
		}
	}

	/**
	 * 点击地图时放置选点标记
	 */
	@Override
	public void onMapClick(LatLng latLng) {
		// Each tap adds a new marker anchored at its bottom centre (0.5, 1), so the pin's tip sits
		// on the tapped point. Its info window opens at once to invite the tap that confirms the
		// pick.
		pickMarker = aMap
				.addMarker(new MarkerOptions()
						.anchor(0.5f, 1)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.icon_pick))
						.position(latLng).title("点击选择"));
		pickMarker.showInfoWindow();
	}

	@Override
	public void onMapScreenShot(Bitmap arg0) {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false lets the map run its default marker-click handling.
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Stops location updates while paused; onResume starts them again.
		deactivate();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onProviderDisabled(String arg0) {

	}

	@Override
	public void onProviderEnabled(String arg0) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		// locationListener is set only once the map has called activate, so updates resume only
		// after that first activation.
		if (locationListener != null) {
			activate(locationListener);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The MapView's state has to be saved together with the activity's state.
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult arg0, int arg1) {

	}
}
