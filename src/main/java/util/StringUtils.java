package util;

/**
 * 字符串检查。
 */
public class StringUtils {

	/**
	 * 含有字母、数字、下划线以外的字符时为 true。
	 */
	public static boolean hasInvalidChar(String text) {
		return !text.matches("[A-Za-z0-9_]*");
	}
}
