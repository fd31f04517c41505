package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Stand-in for AMap's GeocodeSearch: getFromLocationAsyn answers, on the main looper with rCode 0,
 * with an address made from the point itself, e.g. "纬度 30.50000, 经度 114.30000".
 */
public class GeocodeSearch {

	public static final String AMAP = "autonavi";

	public interface OnGeocodeSearchListener {
		void onRegeocodeSearched(RegeocodeResult result, int rCode);

		void onGeocodeSearched(GeocodeResult result, int rCode);
	}

	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	public void getFromLocationAsyn(final RegeocodeQuery query) {
		LatLonPoint point = query.getPoint();
		final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(
				String.format(Locale.US, "纬度 %.5f, 经度 %.5f", point.getLatitude(),
						point.getLongitude())));
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onRegeocodeSearched(result, 0);
			}
		});
	}
}
