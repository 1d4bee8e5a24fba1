package cn.com.belreto.wht.web.api.path;

public final class NotifyPaths {
	
   // POST 通知
   public static final String NOTIFY = "notify";
   
   // POST 通知/删除消息
   public static final String DELETE_MESSAGE = NOTIFY + "/noheader/delete/";
   
   // GET 通知/消息主页
   public static final String MAIN_PAGE = NOTIFY + "/page/list/";
   
   // POST 通知/获取消息未读数
   public static final String COUNT_UNREADED_MESSAGE = NOTIFY + "/noheader/countUnreadedMessage/";
   
   // POST 通知/消息详情
   public static final String DETAIL_PAGE = NOTIFY + "/page/detail/";
}
