/*
 * Request parameter names for changing the login password: new and original.
 */
package cn.com.belreto.wht.web.api.param.my;

public class MyParams {

	/**
	 * 我的/修改登录密码/
	 */
	public static final String NEW_PASSWORD = "newPassword";
	public static final String ORIGINAL_PASSWORD = "originalPassword";
}
