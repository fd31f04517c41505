package com.lidroid.xutils.bitmap.core;

/**
 * Stand-in for xUtils' BitmapSize: a width and height in pixels, the largest size BitmapUtils
 * decodes an image to.
 */
public class BitmapSize {

	private final int width;
	private final int height;

	public BitmapSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** This size divided by sampleSize in each dimension. */
	public BitmapSize scaleDown(int sampleSize) {
		return new BitmapSize(width / sampleSize, height / sampleSize);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
