/*
 * Tracks the device on a map and draws its path as it moves. onCreate finds the map fragment,
 * requests location updates with a 2000 ms interval and 10 m distance, and posts a 12-second
 * timeout that runs this activity's run. Each fix is appended to trackPoints, and drawRoute
 * extends the line by one segment and moves the end marker. The first fix also sets locationPoint,
 * draws a 500 m circle and starts a reverse geocode whose result recentres the camera and places
 * regeocodeMarker. onDestroy cancels the timeout before releasing the location manager.
 */
package com.valmetor.cap.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import com.valmetor.cap.R;
import com.valmetor.cap.fragment.FragmentCallback;

import map.route.LatLngConverter;
import util.DateFormatter;
import util.ToastUtils;

import java.util.ArrayList;

/**
 * 地图定位页：定位并绘制移动轨迹
 * 
 */
public class AmapGpsActivity extends FragmentActivity implements
		OnClickListener, AMapLocationListener, OnGeocodeSearchListener,
		FragmentCallback, Runnable {

	/**
	 * Added once, around the first fix only.
	 */
	private Circle accuracyCircle;
	private Button locateButton;
	private String address;
	private TextView textView;
	/**
	 * Set by any non-null fix; run checks it to decide whether the timeout stops locating.
	 */
	private AMapLocation lastLocation;
	private AMap aMap;
	Context context;
	public Handler handler = new Handler();
	private Marker startMarker = null;
	private Marker endMarker = null;
	private ArrayList<LatLng> historyPoints = new ArrayList<LatLng>();
	private ArrayList<LatLng> cachedPoints = new ArrayList<LatLng>();
	/** 定位管理器 */
	private LocationManagerProxy locationManager = null;
	/** 地理编码查询 */
	private GeocodeSearch geocodeSearch;
	private Handler timeoutHandler = new Handler();
	private Marker geocodeMarker;
	private Marker regeocodeMarker;
	/**
	 * Null until the first fix; its null check in onLocationChanged is what limits reverse
	 * geocoding and the circle to that first fix.
	 */
	private LatLonPoint locationPoint = null;
	/**
	 * Holds every fix in arrival order; drawRoute reads only its first point and its last two.
	 */
	private ArrayList<LatLng> trackPoints = new ArrayList<LatLng>();

	/**
	 * With exactly one point, only the start marker is added. With more, only the segment between
	 * the last two points is added, so the full line builds up across calls; e.g. the third fix
	 * adds the segment from index 1 to index 2. Old end markers are removed before a new one goes
	 * on the newest point, so the end marker follows the latest fix.
	 */
	private void drawRoute(ArrayList<LatLng> points) {
		if (points.size() == 1) {
			MarkerOptions startOp = new MarkerOptions();
			startOp.position(points.get(0)).title("起点").snippet(" ")
					.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
							.decodeResource(getResources(), R.drawable.start)))
					.anchor(0.5f, 0.5f);
			startMarker = aMap.addMarker(startOp);
		}

		if (points.size() > 1) {
			ArrayList<LatLng> lineList = new ArrayList<LatLng>();
			lineList.add(points.get(points.size() - 2));
			lineList.add(points.get(points.size() - 1));
			PolylineOptions line = new PolylineOptions().addAll(lineList)
					.color(Color.rgb(9, 129, 240)).width(6);
			if (endMarker != null) {
				endMarker.remove();
			}
			// Also removes on-screen markers titled 终点 that endMarker no longer refers to.
			for (int i = 0; i < aMap.getMapScreenMarkers().size(); i++) {
				Marker marker = aMap.getMapScreenMarkers().get(i);
				if ("终点".equals(marker.getTitle())) {
					marker.remove();
				}
			}
			aMap.addPolyline(line);
			endMarker = aMap.addMarker(new MarkerOptions()
					.position(points.get(points.size() - 1))
					.title("终点")
					.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
							.decodeResource(getResources(), R.drawable.end))));
		}
	}

	/**
	 * 停止定位
	 * 
	 */
	@SuppressWarnings("deprecation")
	private void stopLocation() {
		// 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
		// 注意设置合适的定位时间的间隔，并且在合适时间调用removeUpdates()方法来取消定位请求
		// 在定位结束后，在合适的生命周期调用destroy()方法
		if (locationManager != null) {
			// The field is set to null afterwards, so a second call, such as the timeout followed
			// by onDestroy, skips the manager calls.
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
	}

	/**
	 * 初始化
	 */
	private void initMap() {
		locateButton = (Button) findViewById(R.id.btnLocate);
		textView = (TextView) findViewById(R.id.map_location_text);
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
		// The map and both geocode markers are created only while aMap is null, so calling initMap
		// again keeps the existing markers.
		if (aMap == null) {
			aMap = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map))
					.getMap();
			geocodeMarker = aMap.addMarker(new MarkerOptions()
					.anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory
							.defaultMarker(240.0f)));
			regeocodeMarker = aMap.addMarker(new MarkerOptions()
					.anchor(0.5f, 0.5f).icon(
							BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
		}

	}

	/**
	 * 位置反查
	 */
	public void searchAddress(LatLonPoint latLonPoint) {
		// Uses a query radius of 200 with the "autonavi" coordinate type; the answer arrives
		// asynchronously in onRegeocodeSearched.
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
				"autonavi");
		geocodeSearch.getFromLocationAsyn(query);
	}

	@Override
	public void onClick(View arg0) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amapgpsactivity);
		context = this;
		initMap();
		locationManager = LocationManagerProxy.getInstance(this);
		// Fixes are delivered to onLocationChanged(AMapLocation) on this activity.
		locationManager.requestLocationUpdates("lbs",
		 2000, 10, this);
		// Calls run after 12 seconds; onDestroy removes it so it cannot fire once the activity is
		// gone.
		timeoutHandler.postDelayed(this, 12000);
	}

	@Override
	protected void onDestroy() {
		// The pending timeout is cancelled before the manager is released so run cannot act on a
		// torn-down activity.
		timeoutHandler.removeCallbacks(this);
		stopLocation();
		super.onDestroy();
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		// Only code 0 counts as success; the first returned address recentres the camera at zoom
		// 15, moves geocodeMarker and is shown in a toast.
		if (rCode == 0) {
			if (result != null && result.getGeocodeAddressList() != null
					&& result.getGeocodeAddressList().size() > 0) {
				GeocodeAddress address = result.getGeocodeAddressList().get(0);
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
						LatLngConverter.toLatLng(address.getLatLonPoint()), 15));
				geocodeMarker.setPosition(LatLngConverter.toLatLng(address
						.getLatLonPoint()));
				String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
						+ address.getFormatAddress();
				this.address = addressName;

				ToastUtils.show(context, addressName);
			} else {
				ToastUtils.show(context, "errorrrr");
			}
		} else if (rCode == 27) {
			ToastUtils.show(context, "error_network");
		} else if (rCode == 32) {
			ToastUtils.show(context, "error_key");
		} else {
			ToastUtils.show(context, "error_other" + rCode);
		}
	}

	@Override
	public void onLocationChanged(Location arg0) {
	}

	@Override
	public void onLocationChanged(AMapLocation location) {

		// Null fixes are ignored and do not count as a fix for the timeout.
		if (location != null) {
			this.lastLocation = location;
			Double geoLat = location.getLatitude();
			Double geoLng = location.getLongitude();
			String cityCode = "";
			String desc = "";
			Bundle bundle = location.getExtras();
			if (bundle != null) {
				cityCode = bundle.getString("citycode");
				desc = bundle.getString("desc");
			}
			ToastUtils.show(context, "定位成功:(" + geoLng + "," + geoLat
					+ ")");

			String str = ("定位成功:(" + geoLng + "," + geoLat + ")"
					+ "\n精    度    :" + location.getAccuracy() + "米" + "\n定位方式:"
					+ location.getProvider() + "\n定位时间:"
					+ DateFormatter.formatTime(location.getTime()) + "\n城市编码:"
					+ cityCode + "\n位置描述:" + desc + "\n省:"
					+ location.getProvince() + "\n市:" + location.getCity()
					+ "\n区(县):" + location.getDistrict() + "\n区域编码:"
					+ location.getAdCode());

			// Only the first fix reverse-geocodes and draws the accuracy circle, because
			// locationPoint is never reset.
			if (this.locationPoint == null) {
				this.locationPoint = new LatLonPoint(geoLat, geoLng);
				searchAddress(this.locationPoint);
				LatLng curLatlng = new LatLng(geoLat, geoLng);
				accuracyCircle = aMap.addCircle(new CircleOptions()
						.center(curLatlng).radius(500).strokeColor(
								Color.argb(50, 1, 1, 1)).fillColor(
								Color.argb(50, 1, 1, 1)).strokeWidth(25));
			}
			LatLng latlng = new LatLng(geoLat, geoLng);
			// Every fix, the first included, joins the track, so the first fix is what places the
			// start marker.
			trackPoints.add(latlng);
			drawRoute(trackPoints);
		}
	}

	@Override
	public void onProviderDisabled(String arg0) {

	}

	@Override
	public void onProviderEnabled(String arg0) {

	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// On success the formatted address is stored with 附近 appended. The camera and
		// regeocodeMarker then move to locationPoint, which is the first fix and not a point from
		// the geocode result.
		if (rCode == 0) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				address = result.getRegeocodeAddress().getFormatAddress()
						+ "附近";
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
						LatLngConverter.toLatLng(locationPoint), 15));
				regeocodeMarker.setPosition(LatLngConverter
						.toLatLng(locationPoint));
			} else {
				ToastUtils.show(context, "no_result");
			}
		} else if (rCode == 27) {
			ToastUtils.show(context, "error_network");
		} else if (rCode == 32) {
			ToastUtils.show(context, "error_key");
		} else {
			ToastUtils.show(context, "error_other" + rCode);
		}
	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {

	}

	@Override
	public void run() {
		// If a fix arrived in time, locating continues. Only the no-fix case stops it, and the
		// manager is released so no further updates arrive.
		if (lastLocation == null) {
			ToastUtils.show(this, "12秒内还没有定位成功，停止定位");
			textView.setText("12秒内还没有定位成功，停止定位");
			stopLocation();// 销毁掉定位
		}
	}

}
