/*
 * Paths for rating ships after lock passage, all nested under "passlock/rating".
 */
package cn.com.belreto.wht.web.api.path;

/**
 * Values resolve as prefix plus suffix, e.g. RATING_SUBMIT becomes "passlock/rating/submit/".
 */
public final class PasslockRatingPaths {

	/**
	 * The prefix holds two segments, so these paths sit below PasslockPaths' "passlock" root.
	 */
	private static final String PASSLOCK_RATING = "passlock/rating";
	
	// POST 未评价船舶数量
	public static final String RATING_UNRATED_COUNT = PASSLOCK_RATING + "/unrated/count/";
	
	// POST 船舶评分列表/主页
	public static final String MAIN_PAGE = PASSLOCK_RATING + "/page/main/";
	
	// GET 船舶评分列表/详情
	public static final String RATING_DETAIL_PAGE = PASSLOCK_RATING + "/page/detail/";
	
	// POST 船舶评分列表/提交船舶评分/显示提交页面
	public static final String RATING_SUBMIT_PAGE = PASSLOCK_RATING + "/page/submit/";
	
	// POST 船舶评分列表/提交船舶评分/提交的评分
	public static final String RATING_SUBMIT = PASSLOCK_RATING + "/submit/";
}
