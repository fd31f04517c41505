package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings: which map controls are on. The stand-in draws no controls, so
 * the settings change nothing.
 */
public final class UiSettings {

	public void setMyLocationButtonEnabled(boolean enabled) {
	}

	public void setZoomControlsEnabled(boolean enabled) {
	}

	public void setCompassEnabled(boolean enabled) {
	}
}
