/*
 * The password-change path resolves to "my/resetPassword/".
 */
package cn.com.belreto.wht.web.api.path;

/**
 * The MY prefix is private, so callers see only full paths.
 */
public class MyPaths {

	// 我的，路径参数的始点
	private static final String MY = "my";
	
	// POST 我的/修改登录密码/
	public static final String RESET_PASSWORD = MY + "/resetPassword/";
}
