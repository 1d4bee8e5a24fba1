package cn.com.belreto.wht.web.api.path;

public class ReportPaths {

	// 报到服务路径始点
	private static final String REPORT = "report";
	
	// GET 船舶报到起点
	public static final String REPORT_REGISTER_PAGE = REPORT + "/page/register/";
	
	// POST 报到船舶选择
	public static final String REPORT_REGISTER_SHIP_CHOOSE_PAGE = REPORT + "/page/register/chooseship/";
	
	// POST 检测未完成的报到单
	public static final String HAS_UNFINISHED_REPORT = REPORT + "/hasUnfinished/";
	
	// POST 获取未完成的人工登记的订单
	public static final String GET_UNFINISHED_MAN_REG_PASSLOCK_ORDER = REPORT + "/getUnfinishedManRegPasslockOrder/";
	
	// POST 提交报到
	public static final String SUBMIT_REPORT = REPORT + "/submit/";
	
	// GET 报到历史列表
	public static final String GET_REPORT_HISTORY = REPORT + "/history/";
	
	// GET 报到详情
	public static final String GET_REPORT_DETAIL = REPORT + "/detail/";
	
	// GET 船舶报到首页
	public static final String GET_LATEST_REPORT = REPORT + "/latest/";
	
	// GET 取消报到
	public static final String CANCEL_REPORT = REPORT + "/cancel/";
	
	// POST 报到取消详情
	public static final String REPORT_DETAIL_PAGE = REPORT + "/page/detail/";
	
	// POST 删除报到
	public static final String DELETE_REPORT = REPORT + "/delete/";
	
	// POST 报到取历史列表
	public static final String REPORT_HISTORY_PAGE = REPORT + "/page/history/";
}
