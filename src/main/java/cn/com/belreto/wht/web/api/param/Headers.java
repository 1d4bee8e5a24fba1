/*
 * Holds the HTTP header name for the app version, built from a private prefix as "app-version".
 */
package cn.com.belreto.wht.web.api.param;

/**
 * 接口请求参数中Headers静态变量
 */
public class Headers {

	/**
	 * 接口请求 Http Headers常量
	 */
	private static final String APP = "app-";
	public static final String APP_VER = APP + "version";
}
