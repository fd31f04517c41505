/*
 * Holds app-wide settings as public static fields that any class can read or reassign at runtime;
 * loading the class also turns on wtf-level logging.
 */
package app.config;

import com.lidroid.xutils.util.LogUtils;

/**
 * 程序中的一些基本配置
 * 
 */
public final class AppConfig {
	static {
	    // 允许输出 wtf 级别日志
	    LogUtils.allowWtf = true;
	}
	
    // 服务器地址与天气服务地址可由系统属性 cap.server.url / cap.weather.url 指定
    public static String serverUrl=System.getProperty("cap.server.url", "http://203.0.113.10:9090/service/");

    public static String weatherUrl=System.getProperty("cap.weather.url", "http://api.openweathermap.org/");
	
	public static String testServerUrl = "http://192.168.0.100:8080/service/";

	/**
	 * Starts off; it is not final, so it can be switched at runtime.
	 */
	public static boolean debugMode = false;
}
