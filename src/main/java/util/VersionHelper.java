package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装包的版本。
 */
public class VersionHelper {

	private final Context context;

	public VersionHelper(Context context) {
		this.context = context;
	}

	/**
	 * 清单中的 versionCode，取不到时为 0。
	 */
	@SuppressWarnings("deprecation")
	public int getVersionCode() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
