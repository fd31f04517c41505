package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle: how the map draws the user's location (icon, and the
 * accuracy circle's stroke colour, fill colour and stroke width).
 */
public final class MyLocationStyle {

	private BitmapDescriptor myLocationIcon;
	private int strokeColor = 0xff3a9bdc;
	private int radiusFillColor = 0x303a9bdc;
	private float strokeWidth = 1f;

	public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
		this.myLocationIcon = icon;
		return this;
	}

	public MyLocationStyle strokeColor(int color) {
		this.strokeColor = color;
		return this;
	}

	public MyLocationStyle radiusFillColor(int color) {
		this.radiusFillColor = color;
		return this;
	}

	public MyLocationStyle strokeWidth(float width) {
		this.strokeWidth = width;
		return this;
	}

	public BitmapDescriptor getMyLocationIcon() {
		return myLocationIcon;
	}

	public int getStrokeColor() {
		return strokeColor;
	}

	public int getRadiusFillColor() {
		return radiusFillColor;
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}
}
