/*
 * Request parameter names for login (account name, password) and device verification (device id).
 */
package cn.com.belreto.wht.web.api.param.index;

public class IndexParams {
	// /login/
	public static final String LOGIN_ACCOUNT_LOGIN_NAME = "loginName";
	public static final String LOGIN_ACCOUNT_PASSWORD = "password";
	
	
	// /device/verify/
	public static final String DEVICE_ID = "deviceId";
}
