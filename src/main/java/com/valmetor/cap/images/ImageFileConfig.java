package com.valmetor.cap.images;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a compressed copy of each picked picture under directory, named by the picture's bare
 * file name with a ".JPEG" suffix.
 */
public class ImageFileConfig
{
	public static String directory = Environment.getExternalStorageDirectory().getPath() + "/mogu/formats/";

	/**
	 * Writes the bitmap as directory + name + ".JPEG", replacing an older copy.
	 */
	public static void saveBitmap(Bitmap bm, String name) throws IOException
	{
		File dir = new File(directory);
		if (!dir.exists())
		{
			dir.mkdirs();
		}
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".JPEG"));
		try
		{
			bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
		}
		finally
		{
			out.close();
		}
	}

	/**
	 * fileName includes its suffix; a missing file is ignored.
	 */
	public static void deleteFile(String fileName)
	{
		File file = new File(directory + fileName);
		if (file.isFile())
		{
			file.delete();
		}
	}

	public static void clearFiles()
	{
		File[] files = new File(directory).listFiles();
		if (files == null)
		{
			return;
		}
		for (File file : files)
		{
			if (file.isFile())
			{
				file.delete();
			}
		}
	}
}
