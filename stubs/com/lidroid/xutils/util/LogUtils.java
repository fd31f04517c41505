package com.lidroid.xutils.util;

import android.util.Log;

/**
 * Stand-in for xUtils' LogUtils: writes to android.util.Log, tagged with the calling class's simple
 * name.
 */
public class LogUtils {

	public static boolean allowWtf = true;

	public static void d(String content) {
		StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
		String className = caller.getClassName();
		Log.d(className.substring(className.lastIndexOf('.') + 1), content);
	}
}
