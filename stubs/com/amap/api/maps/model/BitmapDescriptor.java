package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for AMap's BitmapDescriptor: a marker or location icon, given as a bitmap, a drawable
 * resource (decoded when first drawn) or the hue of a default marker (a round pin of that hue).
 */
public final class BitmapDescriptor {

	private Bitmap bitmap;
	private final int resId;
	private final float hue;

	BitmapDescriptor(Bitmap bitmap, int resId, float hue) {
		this.bitmap = bitmap;
		this.resId = resId;
		this.hue = hue;
	}

	/** The icon's bitmap; the map uses it to draw the icon. */
	public Bitmap getBitmap(Context context) {
		if (bitmap == null && resId != 0) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		}
		if (bitmap == null) {
			int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
			bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.HSVToColor(new float[] { hue, 1f, 1f }));
			new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		}
		return bitmap;
	}
}
