/*
 * Page paths for the public information section, all under "pubinfo/page/". Each topic with a
 * detail view has two constants, the main path and the same path plus "detail/". For example,
 * PASSLOCK_PROCESS_PAGE is "pubinfo/page/passlockprocess/" and its detail path is
 * "pubinfo/page/passlockprocess/detail/". The last three pages, for gate time, waiting ships and
 * water level, have no detail path.
 */
package cn.com.belreto.wht.web.api.path;

/**
 * PUB_INFO is public, unlike the private roots in several sibling path classes.
 */
public final class PubInfoPaths {

	// 信息公开，路径参数的始点
	public static final String PUB_INFO = "pubinfo";
	
	// GET 信息公开/主页
	public static final String MAIN_PAGE = PUB_INFO + "/page/main/";
	
	// GET 信息公开/过闸流程/主页
	public static final String PASSLOCK_PROCESS_PAGE = PUB_INFO + "/page/passlockprocess/";
	
	// GET 信息公开/过闸流程/详情
	public static final String PASSLOCK_PROCESS_DETAIL_PAGE = PUB_INFO + "/page/passlockprocess/detail/";
	
	// GET 信息公开/不停车收费过程/主页
	public static final String ETC_PROCESS_PAGE = PUB_INFO + "/page/etcprocess/";
	
	// GET 信息公开/不停车收费过程/详情
	public static final String ETC_PROCESS_DETAIL_PAGE = PUB_INFO + "/page/etcprocess/detail/";
	
	// GET 信息公开/船闸信息/主页
	public static final String SHIPLOCK_INTRODUCTION_PAGE = PUB_INFO + "/page/shiplockintroduction/";
	
	// GET 信息公开/船闸信息/详情
	public static final String SHIPLOCK_INTRODUCTION_DETAIL_PAGE = PUB_INFO + "/page/shiplockintroduction/detail/";
	
	// GET 信息公开/平均过闸时间
	public static final String AVERAGE_GATETIME_PAGE = PUB_INFO + "/page/averagegatetime/";
	
	// GET 信息公开/等待船舶数量
	public static final String WAITING_SHIP_NUMBER_PAGE = PUB_INFO + "/page/waitingshipnumber/";
	
	// GET 信息公开/水位
	public static final String WATER_LEVEL_PAGE = PUB_INFO + "/page/waterlevel/";
}
