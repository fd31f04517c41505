/*
 * Shows a map for a coordinate passed in the "lat" and "lon" extras and reverse-geocodes it so the
 * user gets a nearby address as a toast. onCreate attaches the MapView to the activity lifecycle,
 * and initMap creates the two markers and a GeocodeSearch that reports back to this activity.
 * searchAddress then starts an asynchronous reverse query. Its answer arrives in
 * onRegeocodeSearched, which moves the camera and the nearby marker to the stored point.
 * onGeocodeSearched handles forward-geocode answers by placing the target marker, but
 * searchAddress issues only reverse queries. The onPause, onResume, onSaveInstanceState and
 * onDestroy overrides forward to the MapView so that it follows the activity.
 */
package com.valmetor.cap.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.valmetor.cap.R;

import map.route.LatLngConverter;
import util.ToastUtils;

public class CarShopAddressOnMapActivity extends BaseActivity implements
		View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

	private MapView mapView;
	private AMap aMap;
	private GeocodeSearch geocodeSearch;
	private String addressText;
	private LatLonPoint point;
	private Marker targetMarker, nearbyMarker;

	private void initMap() {
		// The null check means the map and both markers are created only once; both geocode
		// callbacks then move these same marker objects instead of adding new ones.
		if (aMap == null) {
			aMap = mapView.getMap();
			// Anchor 0.5, 0.5 centres the icon on its position. Hue 240 gives a blue default
			// marker for the target, and hue 0 a red one for the nearby point.
			targetMarker  = aMap.addMarker(new MarkerOptions().anchor(
					0.5f, 0.5f).icon(
					BitmapDescriptorFactory
							.defaultMarker(240.0f)));
			nearbyMarker = aMap.addMarker(new MarkerOptions().anchor(
					0.5f, 0.5f).icon(
					BitmapDescriptorFactory
							.defaultMarker(0.0f)));
		}
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
		progressDialog = new ProgressDialog(this);
	}

	private double latitude;
	private double longitude;

	public void searchAddress(LatLonPoint point) {
		// Looks for addresses within 200 metres of the point and treats the point as AMap
		// ("autonavi") coordinates; the result comes back through onRegeocodeSearched.
		RegeocodeQuery query = new RegeocodeQuery(point, 200,
				"autonavi");
		geocodeSearch.getFromLocationAsyn(query);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_address_map);
		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);
		initMap();
		// Extras are read as floats, so a missing extra, or one stored under another type, falls
		// back to the default coordinate. A float keeps about seven significant digits, for
		// example 116.46527.
		latitude = getIntent().getFloatExtra("lat", 40.003662f);
		longitude = getIntent().getFloatExtra("lon", 116.46527f);
		point = new LatLonPoint(latitude, longitude);
		searchAddress(point);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		// Code 0 is success; 27 and 32 map to the no-network and parameter-error messages, and any
		// other code is appended to the generic error text so it stays visible.
		if (rCode == 0) {
			if (result != null && result.getGeocodeAddressList() != null
					&& result.getGeocodeAddressList().size() > 0) {
				GeocodeAddress address = result.getGeocodeAddressList().get(0);
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
						LatLngConverter.toLatLng(address.getLatLonPoint()), 15));
				targetMarker.setPosition(LatLngConverter.toLatLng(address.getLatLonPoint()));
				addressText = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
						+ address.getFormatAddress();
				ToastUtils.show(CarShopAddressOnMapActivity.this, addressText);
			} else {
				ToastUtils.show(CarShopAddressOnMapActivity.this, R.string.no_result);
			}
		} else if (rCode == 27) {
			ToastUtils.show(CarShopAddressOnMapActivity.this, R.string.no_network);
		} else if (rCode == 32) {
			ToastUtils.show(CarShopAddressOnMapActivity.this, R.string.error_param);
		} else {
			ToastUtils.show(CarShopAddressOnMapActivity.this, getString(R.string.error_other) + rCode);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	/**
	 * 地址回调
	 */
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		if (rCode == 0) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				// The formatted address plus "附近" ("nearby") is what the user sees in the toast.
				addressText = result.getRegeocodeAddress().getFormatAddress()
						+ "附近";
				// The camera goes to the requested point at zoom 15, not to any point in the
				// result, so the marker sits exactly where the caller asked.
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
						LatLngConverter.toLatLng(point), 15));
				nearbyMarker.setPosition(LatLngConverter.toLatLng(point));
				ToastUtils.show(CarShopAddressOnMapActivity.this, addressText);
			} else {
				ToastUtils.show(CarShopAddressOnMapActivity.this, R.string.no_result);
			}
		} else if (rCode == 27) {
			ToastUtils.show(CarShopAddressOnMapActivity.this, R.string.no_network);
		} else if (rCode == 32) {
			ToastUtils.show(CarShopAddressOnMapActivity.this, R.string.error_param);
		} else {
			ToastUtils.show(CarShopAddressOnMapActivity.this, getString(R.string.error_other) + rCode);
		}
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
	public void onClick(View v) {

	}
}
