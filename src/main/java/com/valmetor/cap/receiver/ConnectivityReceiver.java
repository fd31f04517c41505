package com.valmetor.cap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

import util.NetworkUtils;

/**
 * 网络变化监听：网络恢复时重新请求定位（"lbs" 网络定位需要网络）
 */
public class ConnectivityReceiver extends BroadcastReceiver {

	private final LocationManagerProxy locationManager;
	private final AMapLocationListener listener;

	/**
	 * locationManager may be null; then a change of network does nothing.
	 */
	public ConnectivityReceiver(Context context, LocationManagerProxy locationManager,
			AMapLocationListener listener) {
		this.locationManager = locationManager;
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (locationManager != null && NetworkUtils.isNetworkAvailable(context)) {
			locationManager.removeUpdates(listener);
			locationManager.requestLocationUpdates("lbs", 8000L, 10F, listener);
		}
	}

}
