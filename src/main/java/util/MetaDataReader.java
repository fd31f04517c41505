package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * 清单中的 meta-data，以及推送绑定标记。
 */
public class MetaDataReader {

	/**
	 * application 节点下 meta-data 的值，没有时为 null。
	 */
	public static String getValue(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			return metaData == null ? null : metaData.getString(name);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * 记录推送是否已绑定。
	 */
	public static void setBind(Context context, boolean bind) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("bind_flag", bind).commit();
	}
}
