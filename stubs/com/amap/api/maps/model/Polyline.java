package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's Polyline: a line on an AMap, drawn from a copy of its options' points.
 * Removal is reported to the map through the hook it was made with.
 */
public final class Polyline {

	private final List<LatLng> points;
	private final int color;
	private final float width;
	private final List<Polyline> owner;
	private final Runnable changed;

	public Polyline(PolylineOptions options, List<Polyline> owner, Runnable changed) {
		this.points = new ArrayList<LatLng>(options.getPoints());
		this.color = options.getColor();
		this.width = options.getWidth();
		this.owner = owner;
		this.changed = changed;
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public int getColor() {
		return color;
	}

	public float getWidth() {
		return width;
	}

	public void remove() {
		owner.remove(this);
		changed.run();
	}
}
