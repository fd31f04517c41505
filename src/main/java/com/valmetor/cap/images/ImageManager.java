package com.valmetor.cap.images;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's photo store once and groups its pictures by album.
 */
public class ImageManager
{
	private static ImageManager instance;

	private ContentResolver resolver;
	private List<LocalImage> albums;

	private ImageManager()
	{
	}

	public static ImageManager getInstance()
	{
		if (instance == null)
		{
			instance = new ImageManager();
		}
		return instance;
	}

	public void init(Context context)
	{
		resolver = context.getContentResolver();
	}

	/**
	 * Albums in the order the store lists them. The first result is kept until refresh is true.
	 */
	public List<LocalImage> getImageList(boolean refresh)
	{
		if (albums != null && !refresh)
		{
			return albums;
		}
		Map<String, LocalImage> buckets = new LinkedHashMap<String, LocalImage>();
		String[] columns = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
		if (cursor != null)
		{
			while (cursor.moveToNext())
			{
				String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
				LocalImage album = buckets.get(bucketId);
				if (album == null)
				{
					album = new LocalImage();
					album.bucketId = bucketId;
					album.bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
					buckets.put(bucketId, album);
				}
				ImageItem item = new ImageItem();
				item.imageKey = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
				item.imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				// The picture itself serves as its thumbnail; BitmapCache scales it down.
				item.thumbUrl = item.imagePath;
				album.imageList.add(item);
			}
			cursor.close();
		}
		albums = new ArrayList<LocalImage>(buckets.values());
		return albums;
	}
}
