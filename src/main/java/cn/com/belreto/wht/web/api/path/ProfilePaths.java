/*
 * Page paths for managing ship records, built on a private "profile" root.
 */
package cn.com.belreto.wht.web.api.path;

/**
 * The detail and crew-management pages extend the main page path "profile/page/ship/" with one
 * more segment, e.g. "profile/page/ship/detail/".
 */
public final class ProfilePaths {

	// 船舶档案管理
	private static final String PROFILE = "profile";
	
	//GET 船舶档案管理/主页
	public static final String SHIP_PROFILE_PAGE = PROFILE + "/page/ship/";
	
	//GET 船舶档案管理/船舶档案详情
	public static final String SHIP_PROFILE_DETAIL_PAGE = PROFILE + "/page/ship/detail/";
	
	//GET 船舶档案管理/船舶船员管理
	public static final String SHIP_BOATER_MANAGE_PAGE = PROFILE + "/page/ship/boatermanage/";
	
}
