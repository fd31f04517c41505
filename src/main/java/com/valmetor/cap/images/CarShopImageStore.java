package com.valmetor.cap.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片：路径、解码后的图片和当前位置，选图、预览和车店页面共用。
 */
public class CarShopImageStore {

	public static List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	public static List<String> paths = new ArrayList<String>();
	public static int selectedIndex = 0;

	/**
	 * 清空已选图片和它们的压缩副本，下次选图从空开始。
	 */
	public static void clear() {
		bitmaps.clear();
		paths.clear();
		selectedIndex = 0;
		ImageFileConfig.clearFiles();
	}

	/**
	 * 按路径解码图片，边长缩到 1000 像素以内。
	 */
	public static Bitmap loadBitmap(String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(path));
		BitmapFactory.decodeStream(in, null, options);
		in.close();
		int sample = 1;
		while (options.outWidth / sample > 1000 || options.outHeight / sample > 1000) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		in = new BufferedInputStream(new FileInputStream(path));
		Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
		in.close();
		return bitmap;
	}
}
