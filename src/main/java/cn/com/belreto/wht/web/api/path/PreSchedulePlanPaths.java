/*
 * Page paths for the navigation plan, built on the public PRE_SCHEDULE_PLAN root.
 */
package cn.com.belreto.wht.web.api.path;

/**
 * MAIN_PAGE resolves to "prescheduleplan/page/main/".
 */
public class PreSchedulePlanPaths {

	// 通航计划，路径参数的始点
	public static final String PRE_SCHEDULE_PLAN = "prescheduleplan";
	
	// GET 通航计划/主页
	public static final String MAIN_PAGE = PRE_SCHEDULE_PLAN + "/page/main/";
	
	// GET 通航计划/详情
	public static final String DETAIL_PAGE = PRE_SCHEDULE_PLAN + "/page/detail/";
	
}
