/*
 * Relative paths for the common endpoints. The page constants prepend COMMON, so USER_MANUAL
 * resolves to "common/page/user_manual/". GET_SHIPLOCK_LOCATION_DATA writes the "common/" prefix
 * directly into its literal. The remaining get constants hold only the segment after "common/", so
 * "common/" is not part of their values.
 */
package cn.com.belreto.wht.web.api.path;

/**
 * GET_GATE_AREAS_BY_LOCATION and GET_GATE_AREA_LIST share the word getGateAreas; only
 * GET_GATE_AREA_LIST ends with a slash.
 */
public class CommonPaths {
	
	
	//公共
	public static final String COMMON = "common";
	
	//GET common/getReportAttachmentConfig/
	public static final String GET_SHIPLOCK_REPORT_ATTACHMENT_CONFIG = "getReportAttachmentConfig/";
	
	//GET common/getShipLocks/
	public static final String GET_SHIPLOCK_LIST = "getShipLocks/";
		
	//GET common/getShipLatestLocation/
	public static final String GET_SHIP_LATEST_LOCATION = "getShipLatestLocation/";
	
	//GET common/getReportServiceStatus/
	public static final String GET_SHIPLOCK_REPORT_SERVICE_STATUS = "getReportServiceStatus/";
	
	//GET common/getGateAreas/
	public static final String GET_GATE_AREA_LIST = "getGateAreas/";
	
	//GET common/getCargoTypes/
	public static final String GET_CARGO_TYPE_LIST = "getCargoTypes/";
		
		
	
	//POST公共/获取船闸位置数据(即AIS/ETA数据)
	public static final String GET_SHIPLOCK_LOCATION_DATA = "common/getShipLockLocationData/";
	
	// 公共/页面/用户协议
	public static final String USER_SERVICE_AGREEMENT = COMMON + "/page/user_service_agreement/";
	
	// 公共/页面/隐私声明
	public static final String PRIVACY_POLICY = COMMON + "/page/privacy_policy/";
		
	// 公共/页面/使用帮助(船管系统手册)
	public static final String USER_MANUAL = COMMON + "/page/user_manual/";
	
	// 公共/页面/使用帮助(船载设备使用方法)
	public static final String USER_OBU_MANUAL = COMMON + "/page/user_obu_manual/";
	
	// 公共/页面/帮助中心
	public static final String HELP_CENTER = COMMON + "/page/help_center/";
	
	// 公共/获取门区(根据船位信息)
	public static final String GET_GATE_AREAS_BY_LOCATION = "getGateAreas";
	
}
