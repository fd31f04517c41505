/*
 * Plans a walking route between two points picked on an AMap map and turns it into a saved road
 * book. The start and end buttons arm a picking mode. A map tap then drops a marker, and tapping
 * its info window stores the point and resolves its address. Confirm checks the two text fields
 * and, once both points are set, runs an asynchronous walk-route search whose first path is drawn
 * and offered in a confirm dialog. A later onData callback records the line id and triggers a map
 * screenshot, which is Base64-encoded and sent with that id, while the map shows the device
 * location fed by a manager created in activate and torn down in deactivate.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMapClickListener;
import com.amap.api.maps.AMap.OnMapScreenShotListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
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
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.view.widget.ConfirmDialog2;

import app.api2.CycleLineOperations;
import app.api2.DataCallback;
import app.device.DeviceMapDelegate;
import util.ImageUtils;
import map.route.WalkRouteOverlay;
import util.CoordinateUtil;
import util.StorageUtil;
import util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RoadBookActivity extends BaseActivity implements DataCallback,
		OnClickListener, AMapLocationListener, InfoWindowAdapter,
		OnInfoWindowClickListener, OnMapClickListener, OnMapScreenShotListener,
		OnMarkerClickListener, LocationSource, OnRouteSearchListener {

	/**
	 * These views are filled by ViewUtils.inject in onCreate and are null before it, so
	 * bindClickListeners must run after injection.
	 */
	@ViewInject(R.id.end_button)
	ImageButton selectEndButton;
	@ViewInject(R.id.start_button)
	ImageButton selectStartButton;
	@ViewInject(R.id.start_input)
	EditText startInput;
	@ViewInject(R.id.end_input)
	EditText endInput;
	@ViewInject(R.id.confirm_button)
	ImageButton confirmButton;
	/**
	 * Taken from mapView once in initMap; every map listener, marker and the route overlay use
	 * this instance.
	 */
	private AMap aMap;
	private MapView mapView;
	/**
	 * The map hands this callback over in activate; fixes are forwarded to the map only while it
	 * is non-null.
	 */
	private LocationSource.OnLocationChangedListener locationListener;
	/**
	 * Created lazily in activate and nulled in deactivate, so an activate after a pause builds a
	 * fresh manager.
	 */
	private LocationManagerProxy locationManager;
	/**
	 * Null until the first fix arrives, which onLocationChanged uses to zoom in once.
	 */
	private AMapLocation lastLocation;
	private RouteSearch routeSearch;
	private WalkRouteResult walkResult;
	/**
	 * Only the value 3 makes searchWalkRoute send a query.
	 */
	private int travelMode = 3;// 步行路径规划
	/**
	 * Passed unchanged as the mode of each walk-route query.
	 */
	private int routeStrategy = 0;
	String startAddress, endAddress;
	/**
	 * Set only when the user taps the start marker's info window; until then ensureStartPoint
	 * stops before any search.
	 */
	LatLonPoint startPoint = null;
	private LatLonPoint endPoint = null;
	/**
	 * At most one of these is true at a time: onMapClick uses them to pick which marker a tap
	 * creates, and an info-window click clears both.
	 */
	private boolean pickingStart = false, pickingEnd = false;
	private Marker startMarker, endMarker;
	int pendingValue;
	/**
	 * Id of the saved line, set in onData and sent back with the screenshot; it keeps its previous
	 * value when onData receives no data.
	 */
	private int cycleLineId;
	CycleLineOperations roadBookApi;

	private void bindClickListeners() {
		selectEndButton.setOnClickListener(this);
		selectStartButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	/**
	 * Must run after mapView.onCreate, since getMap needs the created view. Registers this
	 * activity as route-search listener and as location source, then enables the location layer so
	 * the map can call activate to start fixes.
	 */
	private void initMap() {
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		routeSearch = new RouteSearch(this);// 这里牵扯到规划路径，要new一个监听回调对象
		routeSearch.setRouteSearchListener(this);
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle
				.myLocationIcon(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_location_indicator_normal_light));// 设置小蓝点的图标
		myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
		myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
		myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setMyLocationRotateAngle(180);
		aMap.setLocationSource(this);// 设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(false);// 不显示默认的定位按钮
		aMap.getUiSettings().setZoomControlsEnabled(false);
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
	}

	/**
	 * Arms start picking and clears end picking, so the next map tap places a start marker.
	 */
	private void selectStartPoint() {
		ToastUtils.show(this, getResources().getString(
				R.string.select_start_point_in_map));
		pickingStart = true;
		pickingEnd = false;
		bindMapListeners();
	}

	/**
	 * Mirror of selectStartPoint for the destination.
	 */
	private void selectEndPoint() {
		ToastUtils.show(this, getResources().getString(
				R.string.select_end_point_in_map));
		pickingEnd = true;
		pickingStart = false;
		bindMapListeners();
	}

	/**
	 * The tap, marker and info-window listeners are set only here, so map taps do nothing until a
	 * pick button has been pressed.
	 */
	private void bindMapListeners() {
		aMap.setOnMapClickListener(this);
		aMap.setOnMarkerClickListener(this);
		aMap.setOnInfoWindowClickListener(this);
		aMap.setInfoWindowAdapter(this);
	}

	/**
	 * 开始搜索路径规划方案
	 */
	public void searchWalkRoute(LatLonPoint mStartPoint,
			LatLonPoint mEndPoint) {
		// Shown before the asynchronous query; onWalkRouteSearched dismisses it on every outcome.
		showProgressDialog(R.string.car_route_searching);
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				mStartPoint, mEndPoint);
		// Only travelMode 3 sends a query, which holds for the field's initial value.
		if (travelMode != 1 && travelMode != 2 && travelMode == 3) {// 步行路径规划
			RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
					fromAndTo, routeStrategy);
			// The answer arrives later in onWalkRouteSearched.
			routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
		}
	}

	/**
	 * Receives a CycleLine, stores its id if one came back, then requests a map screenshot; the
	 * flow continues in onMapScreenShot.
	 */
	@Override
	public <T> void onData(MoguData<T> data) {
		CycleLine resultLine = (CycleLine) data.getData();
		if (data.getData() != null)
			cycleLineId = resultLine.getId();
		aMap.getMapScreenShot(this);
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		locationListener = listener;
		// The manager is built only once per activation, so a repeated call while active only
		// swaps the listener.
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
			// 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
			// 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用removeUpdates()方法来取消定位请求
			// 在定位结束后，在合适的生命周期调用destroy()方法
			// 其中如果间隔时间为-1，则定位只定一次
			locationManager.requestLocationUpdates(
					"lbs", 2000, 10, this);
		}
	}

	/**
	 * Runs on confirm. Inputs are trimmed, and the first failing check shows its toast and stops:
	 * empty start, then empty end, then identical texts, e.g. "A" and " A " count as the same
	 * after trimming.
	 */
	public void validateAddresses() {
		startAddress = startInput.getText().toString().trim();
		endAddress = endInput.getText().toString().trim();
		if (startAddress == null || startAddress.length() == 0) {
			ToastUtils.show(this,
					getResources().getString(R.string.start_point_empty));
		} else if (endAddress == null || endAddress.length() == 0) {
			ToastUtils.show(this,
					getResources().getString(R.string.end_point_empty));
		} else if (startAddress.equals(endAddress)) {
			ToastUtils.show(this,
					getResources().getString(R.string.route_input_same));
		} else
			ensureStartPoint();
	}

	@Override
	public void deactivate() {
		// Clearing the listener first makes onLocationChanged ignore any fix that still arrives.
		locationListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			// The manager is not reused after destory, so it is nulled and the next activate
			// creates a new one.
			locationManager.destory();
		}
		locationManager = null;
	}

	/**
	 * Both the map-picked start point and a non-blank start text are needed to continue; otherwise
	 * the flow stops with no message.
	 */
	public void ensureStartPoint() {
		startAddress = startInput.getText().toString().trim();
		if (startPoint != null && !TextUtils.isEmpty(startAddress)) {
			ensureEndPoint();
		}
	}

	/**
	 * Same check for the end; only when both points and both texts are present does the search
	 * start.
	 */
	public void ensureEndPoint() {
		endAddress = endInput.getText().toString().trim();
		if (endPoint != null && !TextUtils.isEmpty(endAddress)) {
			searchWalkRoute(startPoint, endPoint);
		}
	}

	/**
	 * Returning null from both adapter methods leaves the map to draw its default info window with
	 * the marker title.
	 */
	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_button:
			selectStartPoint();
			break;
		case R.id.end_button:
			selectEndPoint();
			break;
		case R.id.confirm_button:
			validateAddresses();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_roadbook);
		super.onCreate(savedInstanceState);
		// Views are injected before buttons are bound, and mapView.onCreate runs before initMap
		// reads the map from it.
		ViewUtils.inject(this);
		setTitleText(R.string.route_planning);
		/**
		 * 设置SDK 证书使用权限：sdcardDir 为用户放置授权文件的路径。
		 */
		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);
		mapView = (MapView) findViewById(R.id.map_view);
		mapView.onCreate(savedInstanceState);
		initMap();
		bindClickListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The MapView is driven by hand through each lifecycle callback: create, resume, pause,
		// save and destroy.
		mapView.onDestroy();
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

	}

	/**
	 * 选点
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {
		// Any info-window click ends picking, so further map taps add no markers until a pick
		// button is pressed again.
		pickingStart = false;
		pickingEnd = false;
		// Only the current start or end marker counts: its position becomes a LatLonPoint, the
		// marker is removed, and the point goes to resolveAddress with a listener bound to this
		// activity.
		if (marker.equals(startMarker)) {
			startPoint = CoordinateUtil
					.toLatLonPoint(startMarker.getPosition());
			startMarker.hideInfoWindow();
			startMarker.remove();
			new DeviceMapDelegate().resolveAddress(startPoint,
					new RoadBookTitleListener(this));
		} else if (marker.equals(endMarker)) {
			endPoint = CoordinateUtil
					.toLatLonPoint(endMarker.getPosition());
			endMarker.hideInfoWindow();
			endMarker.remove();
			new DeviceMapDelegate().resolveAddress(endPoint,
					new RoadBookDescListener(this));
		}

	}

	/**
	 * This platform Location overload is unused; fixes arrive through the AMapLocation overload
	 * below.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Fixes are dropped once deactivate has cleared the listener.
		if (locationListener != null && amapLocation != null) {
			locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点
			// lastLocation is never reset, so the zoom to level 15 happens only on the first fix
			// in this activity's life.
			if (lastLocation == null) {
				aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
			}
			lastLocation = amapLocation;
		}
	}

	@Override
	public void onMapClick(LatLng target) {
		// Each tap in picking mode adds a green marker anchored at its bottom centre and opens its
		// info window at once, so the user confirms by tapping that window.
		if (pickingStart) {
			startMarker = aMap.addMarker(new MarkerOptions()
					.anchor(0.5f, 1.0f)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_green))
					.position(target).title("点击选择为起点"));
			startMarker.showInfoWindow();
		} else if (pickingEnd) {
			endMarker = aMap.addMarker(new MarkerOptions()
					.anchor(0.5f, 1.0f)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_green))
					.position(target).title("点击选择为目的地"));
			endMarker.showInfoWindow();
		}
	}

	@Override
	public void onMapScreenShot(Bitmap bitmap) {
		// A null bitmap means no screenshot, and nothing is sent.
		if (bitmap != null) {
			try {
				CycleLine cycleLine = new CycleLine();
				String imageBase64 = ImageUtils.toBase64(bitmap);
				// The Base64 text is URL-encoded as UTF-8 before it is set on the CycleLine with
				// the id stored by onData.
				cycleLine.setImg(URLEncoder.encode(imageBase64,
						"utf-8"));
				cycleLine.setId(cycleLineId);
				roadBookApi.removeLine(cycleLine,
						new RoadBookSaveCallback(this));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Toggles the info window; returning false leaves the map's own marker-click handling in
		// place.
		if (marker.isInfoWindowShown()) {
			marker.hideInfoWindow();
		} else {
			marker.showInfoWindow();
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Location updates are stopped on every pause.
		deactivate();
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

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
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
		// Closed first so the progress dialog goes away on success and on every error.
		dismissProgressDialog();
		if (errorCode == 0) {
			// Only the first path is used; a null result, null paths or an empty list each show
			// the no-result toast.
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					walkResult = result;
					WalkPath walkPath = walkResult.getPaths().get(0);
					// Clearing the map also removes any pick markers still on it.
					aMap.clear();
					// 清除map上所有覆盖物
					WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
							this,
							aMap,
							walkPath,
							walkResult.getStartPos(),
							walkResult.getTargetPos());
					// 清除route图层
					walkRouteOverlay.clear();
					walkRouteOverlay.addToMap();
					// 更新route图层
					walkRouteOverlay.zoomToSpan();
					// Tapping outside cannot dismiss the dialog, and its listener receives the
					// drawn path.
					ConfirmDialog2 dialog = new ConfirmDialog2(
							this,
							"创建路书",
							"",
							"放弃路书",
							"创建路书",
							new RoadBookSaveListener(this, walkPath));
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				} else {
					ToastUtils.show(this, R.string.no_result);
				}

			} else {
				ToastUtils.show(this, R.string.no_result);
			}
		} else if (errorCode == 27) {
			ToastUtils.show(this, R.string.error_network);
		} else if (errorCode == 32) {
			ToastUtils.show(this, R.string.error_key);
		} else {
			ToastUtils.show(this, getString(R.string.error_other));
		}
	}
}
