package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for AMap's Marker: a marker on an AMap. Each change (position, info window, removal)
 * is reported to the map through the hook it was made with, so the map can redraw.
 */
public final class Marker {

	private final MarkerOptions options;
	private final List<Marker> owner;
	private final Runnable changed;
	private LatLng position;
	private boolean infoWindowShown;

	public Marker(MarkerOptions options, List<Marker> owner, Runnable changed) {
		this.options = options;
		this.owner = owner;
		this.changed = changed;
		this.position = options.getPosition();
	}

	public MarkerOptions getOptions() {
		return options;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
		changed.run();
	}

	public String getTitle() {
		return options.getTitle();
	}

	public void showInfoWindow() {
		infoWindowShown = true;
		changed.run();
	}

	public void hideInfoWindow() {
		infoWindowShown = false;
		changed.run();
	}

	public boolean isInfoWindowShown() {
		return infoWindowShown;
	}

	public void remove() {
		owner.remove(this);
		infoWindowShown = false;
		changed.run();
	}
}
