package util;

import android.content.Context;
import android.os.Environment;

/**
 * 存储位置。
 */
public class StorageUtil {

	/**
	 * 外部存储已挂载时为它的根目录，否则为应用自己的文件目录。
	 */
	public static String getSdcardDir(Context context) {
		if (FileUtil.isSdcardMounted()) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return context.getFilesDir().getPath();
	}
}
