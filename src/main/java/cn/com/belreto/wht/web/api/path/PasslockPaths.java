/*
 * The ship history path resolves to "passlock/history/shipfinished/".
 */
package cn.com.belreto.wht.web.api.path;

public class PasslockPaths {
    
	/**
	 * Private prefix shared by every path below.
	 */
	private static final String PASSLOCK = "passlock";
	
	// GET 通航历史列表
	public static final String GET_SHIP_FINISHED_PASSLOCK_HISTORY = PASSLOCK + "/history/shipfinished/";
}
