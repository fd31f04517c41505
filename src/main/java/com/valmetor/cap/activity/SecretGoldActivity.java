/*
 * Shows the user's location on an AMap map and plans a walking route to a gold position passed in
 * the intent. The activity is its own LocationSource: when the map enables its location layer it
 * calls activate, which starts LocationManagerProxy updates. Each AMapLocation is passed to the
 * map's listener and kept as lastLocation. The first fix zooms to level 15 and starts a walk route
 * search, and the navigation button repeats the search from the latest fix. RouteSearch calls back
 * onWalkRouteSearched, which draws the chosen path with WalkRouteOverlay; onPause calls deactivate
 * to stop and release the location manager.
 */
package com.valmetor.cap.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;

import map.route.WalkRouteOverlay;
import util.StorageUtil;
import util.ToastUtils;

public class SecretGoldActivity extends BaseActivity
		implements
			View.OnClickListener,
			AMapLocationListener,
			AMap.OnMapLoadedListener,
			LocationSource,
			RouteSearch.OnRouteSearchListener {

	@ViewInject(R.id.map_navigation_btn)
	ImageView navButton;
	@ViewInject(R.id.map_zoom_btn)
	ImageView zoomButton;
	@ViewInject(R.id.map_recenter_btn)
	ImageView recenterButton;

	/**
	 * Set by activate and cleared by deactivate; onLocationChanged does nothing while it is null.
	 */
	private LocationSource.OnLocationChangedListener locationListener;
	private AMap                                      map;
	private MapView                                   mapView;
	private LocationManagerProxy                      locationManager;
	/**
	 * Stays null until the first fix, which is how onLocationChanged tells the first fix apart
	 * from later ones.
	 */
	private AMapLocation                              lastLocation;
	
	private RouteSearch  routeSearch;
	/**
	 * Passed unchanged as the mode of every WalkRouteQuery.
	 */
	private int          routeType      = 3;   // 路线搜索类型
	private WalkRouteResult walkResult;
	/** The gold to walk to, handed on by the nearby gold list; null when the map only shows the user. */
	private LatLng goldPos;
	
	/**
	 * Index into the route's paths. Nothing here changes it, so the first path is always drawn.
	 */
	private int selectedIndex = 0;
	
	private void setupClickListeners() {
		navButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);
		recenterButton.setOnClickListener(this);
	}
	
	private void setupMap() {
		if (map == null) {
			map = mapView.getMap();
		}
		// Route results arrive asynchronously in the on...RouteSearched methods of this activity.
		routeSearch = new RouteSearch(this); // 初始化路线规划类参数
		routeSearch.setRouteSearchListener(this);   // 路线规划监听器
		
		MyLocationStyle myLocationStyle;
		myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon_location));  // 设置定位蓝点的Style
		myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
		myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
		myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
		map.setMyLocationStyle(myLocationStyle);
		// 地图旋转角度
		map.setMyLocationRotateAngle(180);
		// Registering as location source makes the map call activate and deactivate on this
		// activity.
		map.setLocationSource(this);// 设置定位监听
		map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
		map.getUiSettings().setZoomControlsEnabled(false);// 设置默认缩放按钮是否显示
		map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		map.setMyLocationType(1); // 设置地图定位模式
		map.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
	}
	
	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {

		locationListener = listener;
		// Only one manager is created; calling activate again just replaces the listener.
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
			// 网络定位，每2000毫秒或移动10米更新一次
			locationManager.requestLocationUpdates(
					"lbs", 2000, 10, this);
		}
	}

	@Override
	public void deactivate() {

		locationListener = null;
		// Updates are removed before the manager is destroyed, and the field is nulled so the next
		// activate builds a new one.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
	}

	@Override
	public void onBusRouteSearched(BusRouteResult arg0, int arg1) {

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.map_recenter_btn:
			// Recentring needs a fix and keeps the current zoom level.
			if (lastLocation != null) {
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(),
						lastLocation.getLongitude()), map.getCameraPosition().zoom));
			}
			break;
		case R.id.map_zoom_btn:
			map.moveCamera(CameraUpdateFactory.zoomIn());
			break;
		case R.id.map_navigation_btn:
			// Without a fix the navigation button does nothing.
			if (lastLocation != null) {
				searchRouteToGold(lastLocation);
			}
			break;
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_secretgold);

		super.onCreate(savedInstanceState);

		ViewUtils.inject(this);
		
		setTitleText(R.string.title_secret_gold);

		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);

		// If the extra is missing, goldPos stays null and no route search ever runs.
		goldPos = (LatLng) getIntent().getParcelableExtra("gold_pos");

		mapView = (MapView) findViewById(R.id.secretgold_map); // 获取mapView布局控件
		// mapView.onCreate must come before setupMap, which reads the map from it.
		mapView.onCreate(savedInstanceState); // 创建地图控件

		setupMap();

		setupClickListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult arg0, int arg1) {

	}

	@Override
	public void onLocationChanged(Location arg0) {
		
	}

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		
		// Null fixes, and fixes that arrive after deactivate, are dropped.
		if (locationListener != null && aLocation != null) {

			this.locationListener.onLocationChanged(aLocation);// 显示系统小蓝点

			// Only the first fix zooms in and starts a route search on its own.
			if(this.lastLocation == null) {
	    		map.moveCamera(CameraUpdateFactory.zoomTo(15));
	    		searchRouteToGold(aLocation);
	    	}
			
			this.lastLocation = aLocation;
		}
	}

	/** The walk route to the gold starts from the given fix and is drawn in onWalkRouteSearched. */
	private void searchRouteToGold(AMapLocation from) {
		if (goldPos != null) {
			// The progress dialog opened here is closed in onWalkRouteSearched.
			showProgressDialog(R.string.car_route_searching);
			routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(new RouteSearch.FromAndTo(
					new LatLonPoint(from.getLatitude(), from.getLongitude()),
					new LatLonPoint(goldPos.latitude, goldPos.longitude)), routeType));
		}
	}

	@Override
	public void onMapLoaded() {
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		deactivate();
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
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
		
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
		// The dialog closes for every result code. Code 0 with at least one path draws that path;
		// 0 with no paths shows no_result; 27 and 32 show the network and key messages; any other
		// code, such as 21, is appended to the error_other text.
		dismissProgressDialog();
        if (rCode == 0) {
        	if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
        		this.walkResult = result;
        		WalkPath walkPath = this.walkResult.getPaths().get(this.selectedIndex);
                // Clearing the map first drops any earlier route, so only this path and its start
                // and target markers remain; zoomToSpan then fits them on screen.
                map.clear();
                WalkRouteOverlay overlay = new WalkRouteOverlay(this, map, walkPath, this.walkResult.getStartPos(), this.walkResult.getTargetPos());
                overlay.clear();
                overlay.addToMap();
                overlay.zoomToSpan();
        	} else {
        		ToastUtils.show(this, R.string.no_result);
        	}
        } else if (rCode == 27){
        	ToastUtils.show(this, R.string.error_network);
        } else if (rCode == 32){
        	ToastUtils.show(this, R.string.error_key);
        } else{
        	ToastUtils.show(this, getString(R.string.error_other) + rCode);
        }
	}

}
