package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's WalkStep: one stretch of a walking path, its points and its length in
 * metres.
 */
public class WalkStep {

	private List<LatLonPoint> polyline = new ArrayList<LatLonPoint>();
	private float distance;

	public List<LatLonPoint> getPolyline() {
		return polyline;
	}

	public void setPolyline(List<LatLonPoint> polyline) {
		this.polyline = polyline;
	}

	public float getDistance() {
		return distance;
	}

	void setDistance(float distance) {
		this.distance = distance;
	}
}
