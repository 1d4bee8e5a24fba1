package cn.com.belreto.wht.web.api.path;

/**
 * MAIN_PAGE resolves to enc/page/main/; the base segment stays private.
 */
public final class EncPaths {

	// 电子海图路径
	private static final String ENC = "enc";
	
	// GET 电子海图 - 主页
	public static final String MAIN_PAGE = ENC + "/page/main/";
}
