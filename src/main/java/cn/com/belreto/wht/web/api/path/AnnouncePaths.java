package cn.com.belreto.wht.web.api.path;

public final class AnnouncePaths {

	// POST 公告
	public static final String ANNOUNCE = "announce";
	
	// GET 公告/主页
	public static final String MAIN_PAGE = ANNOUNCE + "/page/list/";
	
	// GET 公告/详情
	public static final String DETAIL_PAGE = ANNOUNCE + "/page/detail/";
	
	// GET 主页 - 公告 - 重要公告
	public static final String GET_LATEST_ANNOUNCEMENTS = ANNOUNCE + "/getLatestAnnouncements/";
	
}
