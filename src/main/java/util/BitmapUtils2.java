package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 截取界面并与地图截图拼接。
 */
public class BitmapUtils2 {

	/**
	 * 把 View 当前的样子画成图片；View 还没有尺寸时为 null。
	 */
	public static Bitmap capture(View view) {
		if (view.getWidth() <= 0 || view.getHeight() <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * 上下拼接：first 在上，second 在下；second 为 null 时返回 first。
	 */
	public static Bitmap merge(Bitmap first, Bitmap second) {
		if (second == null) {
			return first;
		}
		int width = Math.max(first.getWidth(), second.getWidth());
		Bitmap bitmap = Bitmap.createBitmap(width, first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(first, 0, 0, null);
		canvas.drawBitmap(second, 0, first.getHeight(), null);
		return bitmap;
	}

	public static boolean save(Bitmap bitmap, String path) {
		return BitmapSaver.save(path, bitmap);
	}
}
