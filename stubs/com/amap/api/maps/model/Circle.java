package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Circle: a circle on an AMap, drawn from its options.
 */
public final class Circle {

	private final CircleOptions options;

	public Circle(CircleOptions options) {
		this.options = options;
	}

	public CircleOptions getOptions() {
		return options;
	}
}
