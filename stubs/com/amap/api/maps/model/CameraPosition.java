package com.amap.api.maps.model;

/**
 * Stand-in for AMap's CameraPosition: where the map looks (target at the view's centre) and its
 * zoom level. The stand-in draws the map flat and north up, so tilt and bearing are not kept.
 */
public final class CameraPosition {

	public final LatLng target;
	public final float zoom;

	public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
		this.target = target;
		this.zoom = zoom;
	}
}
