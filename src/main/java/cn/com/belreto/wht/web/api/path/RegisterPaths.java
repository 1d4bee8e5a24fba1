/*
 * Page paths for arrival history and arrival registration, built on a private "register" root.
 */
package cn.com.belreto.wht.web.api.path;

/**
 * The history paths share "register/page/arrive/history/" and the registration paths share
 * "register/page/arrive/register/", the latter ending in chooseship/ or registership/.
 */
public class RegisterPaths {

	// 报到服务路径始点
	private static final String REGISTER = "register";
	
	// GET 报到历史-主页
	public static final String ARRIVE_HISTORY_MAIN_PAGE = REGISTER + "/page/arrive/history/main/";
	
	// GET 报到历史-详情页
	public static final String ARRIVE_HISTORY_DETAIL_PAGE = REGISTER + "/page/arrive/history/detail/";
	
	// POST 船舶到港登记-选择船舶
	public static final String ARRIVE_REGISTER_SHIP_CHOOSE_PAGE = REGISTER + "/page/arrive/register/chooseship/";
	
	// POST 船舶到港登记-选择船舶登记
	public static final String ARRIVE_REGISTER_SHIP_REGISTER_PAGE = REGISTER + "/page/arrive/register/registership/";
}
