package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 轨迹点：x 为纬度，y 为经度。
 */
public class Coordinate implements Serializable {

	private static final long serialVersionUID = 1L;
	private double x; // 纬度
	private double y; // 经度

	public Coordinate(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
