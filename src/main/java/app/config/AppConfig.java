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
	
    public static String serverUrl="http://203.0.113.10:9090/service/";
	
	public static String testServerUrl = "http://192.168.0.100:8080/service/";

	public static boolean debugMode = false;
}
