/*
 * Page paths under the settings section for personal information and account management.
 */
package cn.com.belreto.wht.web.api.path;

/**
 * The four role-specific pages (crew, owner, ship, shipping company) each add one segment to
 * "setting/page/personal_info/", e.g. "setting/page/personal_info/owner/".
 */
public final class SettingPaths {

	/**
	 * This private root is joined to every path in the class.
	 */
	private static final String SETTING = "setting";
	
	// POST 设置下主页
	public static final String PERSONAL_INFO_PAGE = SETTING + "/page/personal_info/";
	
	// POST 设置下个人信息页-船员
	public static final String PERSONAL_INFO_BOATER_PAGE = SETTING + "/page/personal_info/boater/";
	
	// POST 设置下个人信息页-船东
	public static final String PERSONAL_INFO_OWNER_PAGE = SETTING + "/page/personal_info/owner/";
	
	// POST 设置下个人信息页-船舶
	public static final String PERSONAL_INFO_SHIP_PAGE = SETTING + "/page/personal_info/ship/";
	
	// POST 设置下个人信息页-航运公司
	public static final String PERSONAL_INFO_SHIPPINGCOMPANY_PAGE = SETTING + "/page/personal_info/shippingCompany/";
	
	// GET 设置下-登录账号管理
	public static final String ACCOUNT_MANAGE_PAGE = SETTING + "/page/account_manage/";
}
