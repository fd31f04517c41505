package com.amap.api.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AMap's LocationManagerProxy: requests updates from Android's LocationManager (so
 * Robolectric's ShadowLocationManager can feed it fixes) on the main looper and hands each fix to
 * the listener as an AMapLocation. The provider "lbs" is the network provider, and also the GPS
 * provider once setGpsEnable(true) has been called; other names ("gps", "network") are Android's
 * own. removeUpdates stops one listener's updates, destory stops all of this proxy's.
 */
public class LocationManagerProxy {

	private final LocationManager locationManager;
	private final Map<AMapLocationListener, List<LocationListener>> listeners =
			new HashMap<AMapLocationListener, List<LocationListener>>();
	private boolean gpsEnable;

	private LocationManagerProxy(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy(context);
	}

	public void setGpsEnable(boolean enable) {
		this.gpsEnable = enable;
	}

	public void requestLocationUpdates(String provider, long minTime, float minDistance,
			final AMapLocationListener listener) {
		List<String> providers = new ArrayList<String>();
		if ("lbs".equals(provider)) {
			providers.add(LocationManager.NETWORK_PROVIDER);
			if (gpsEnable) {
				providers.add(LocationManager.GPS_PROVIDER);
			}
		} else {
			providers.add(provider);
		}
		List<LocationListener> registered = listeners.get(listener);
		if (registered == null) {
			registered = new ArrayList<LocationListener>();
			listeners.put(listener, registered);
		}
		for (String name : providers) {
			LocationListener forward = location -> listener
					.onLocationChanged(new AMapLocation(location));
			locationManager.requestLocationUpdates(name, minTime, minDistance, forward,
					Looper.getMainLooper());
			registered.add(forward);
		}
	}

	public void removeUpdates(AMapLocationListener listener) {
		List<LocationListener> registered = listeners.remove(listener);
		if (registered != null) {
			for (LocationListener forward : registered) {
				locationManager.removeUpdates(forward);
			}
		}
	}

	public void destory() {
		for (AMapLocationListener listener : new ArrayList<AMapLocationListener>(
				listeners.keySet())) {
			removeUpdates(listener);
		}
	}
}
