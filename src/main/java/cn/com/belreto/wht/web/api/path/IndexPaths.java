/*
 * Login, logout and verification paths, written without a leading slash or section prefix.
 */
package cn.com.belreto.wht.web.api.path;

/**
 * Each value ends in a slash, e.g. "session/verify/".
 */
public class IndexPaths {
	
	// /login/
	public static final String LOGIN = "login/";
    
	// /logout/
	public static final String LOGOUT = "logout/";
	
	// /session/verify/
	public static final String SESSION_VERIFY = "session/verify/";
	
	// /device/verify/
	public static final String DEVICE_VERIFY = "device/verify/";
}
