/*
 * Dispatch endpoints that return arrangement and sorting information, under "schd".
 */
package cn.com.belreto.wht.web.api.path;

/**
 * GET_SCHD_ARRANGE_INFO resolves to "schd/arrangeInfo/".
 */
public class SchdPaths {

	// 调度相关接口
	private static final String SCHD = "schd";
	
	// 调度/获取排档信息
	public static final String GET_SCHD_ARRANGE_INFO = SCHD + "/arrangeInfo/";
	
	// 调度/获取分选信息
	public static final String GET_SCHD_SORTING_INFO = SCHD + "/sortingInfo/";

}
