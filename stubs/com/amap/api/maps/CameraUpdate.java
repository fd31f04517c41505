package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in for AMap's CameraUpdate: a change of the camera, made by CameraUpdateFactory and applied
 * by AMap.moveCamera or animateCamera.
 */
public final class CameraUpdate {

	interface Change {
		CameraPosition apply(CameraPosition current, AMap map);
	}

	final Change change;

	CameraUpdate(Change change) {
		this.change = change;
	}
}
