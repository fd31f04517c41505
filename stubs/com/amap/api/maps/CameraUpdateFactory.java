package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for AMap's CameraUpdateFactory. newLatLngBounds centres the box and picks the largest
 * zoom at which it fits in the map view less the padding (pixels); before the view has a size it
 * only centres.
 */
public final class CameraUpdateFactory {

	public static CameraUpdate zoomIn() {
		return new CameraUpdate((c, map) -> new CameraPosition(c.target, c.zoom + 1, 0, 0));
	}

	public static CameraUpdate zoomOut() {
		return new CameraUpdate((c, map) -> new CameraPosition(c.target, c.zoom - 1, 0, 0));
	}

	public static CameraUpdate zoomTo(float zoom) {
		return new CameraUpdate((c, map) -> new CameraPosition(c.target, zoom, 0, 0));
	}

	public static CameraUpdate newCameraPosition(CameraPosition position) {
		return new CameraUpdate((c, map) -> position);
	}

	public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
		return new CameraUpdate((c, map) -> new CameraPosition(target, zoom, 0, 0));
	}

	public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
		return new CameraUpdate((c, map) -> {
			double west = AMap.mercatorX(bounds.southwest.longitude);
			double east = AMap.mercatorX(bounds.northeast.longitude);
			double north = AMap.mercatorY(bounds.northeast.latitude);
			double south = AMap.mercatorY(bounds.southwest.latitude);
			LatLng center = AMap.fromMercator((west + east) / 2, (north + south) / 2);
			float zoom = c.zoom;
			int width = map.viewWidth() - 2 * padding;
			int height = map.viewHeight() - 2 * padding;
			if (width > 0 && height > 0) {
				double tile = 256 * map.density();
				double scale = Math.min(width / (tile * Math.max(east - west, 1e-9)),
						height / (tile * Math.max(south - north, 1e-9)));
				zoom = (float) (Math.log(scale) / Math.log(2));
			}
			return new CameraPosition(center, zoom, 0, 0);
		});
	}
}
