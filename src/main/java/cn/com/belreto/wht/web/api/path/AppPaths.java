/*
 * Relative paths for the app endpoints, each prefixed with the public APP segment, e.g.
 * "app/checkUpdate/".
 */
package cn.com.belreto.wht.web.api.path;

public class AppPaths {

	// APP
	public static final String APP = "app";
	
//	GET app/checkUpdate/
    public static final String CHECK_UPDATE = APP + "/checkUpdate/";
    
//    GET app/download/
    public static final String DOWNLOAD = APP + "/download/";
	
//	POST app/uploadLog/
    public static final String UPLOAD_LOG = APP + "/uploadLog/";
}
