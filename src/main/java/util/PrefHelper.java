package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名称打开的 SharedPreferences，写入立即提交。
 */
public class PrefHelper {

	private final SharedPreferences preferences;

	public PrefHelper(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void clear() {
		preferences.edit().clear().commit();
	}

	/**
	 * 保存的值，没有时为 null。
	 */
	public Object get(String key) {
		return preferences.getAll().get(key);
	}

	/**
	 * 没有时为 null。
	 */
	public String getString(String key) {
		return preferences.getString(key, null);
	}

	/**
	 * 没有时为 0。
	 */
	public int getInt(String key) {
		return preferences.getInt(key, 0);
	}

	/**
	 * value 为 null 时删除该项。
	 */
	public void put(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public void put(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	/**
	 * value 为 null 时删除该项。
	 */
	public void put(String key, Integer value) {
		if (value == null) {
			preferences.edit().remove(key).commit();
		} else {
			put(key, value.intValue());
		}
	}
}
