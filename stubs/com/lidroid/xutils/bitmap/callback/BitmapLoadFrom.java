package com.lidroid.xutils.bitmap.callback;

/**
 * Stand-in for xUtils' BitmapLoadFrom: where BitmapUtils took a bitmap from.
 */
public enum BitmapLoadFrom {
	DISK_CACHE, URI
}
