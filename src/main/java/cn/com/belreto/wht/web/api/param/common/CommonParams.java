/*
 * Query parameter names for the common endpoints, as fixed strings; offset and size are for
 * paging.
 */
package cn.com.belreto.wht.web.api.param.common;

public class CommonParams {
	/**
	 * common/getReportAttachmentConfig/
	 * 获取报到上传附件配置参数
	 */
	
	public static final String SHIPLOCK_ID = "shipLockId";
	/**
	 * common/getShipLatestLocation/
	 * 获取用户船舶最新AIS位置
	 */
	public static final String STATION_ID = "stationId";
	/**
	 * common/getGateAreas/
	 * 获取门区
	 */
	public static final String LOCATION_LON = "lon";
	public static final String LOCATION_LAT = "lat";
	public static final String SHIP_DIRECTION = "direction";
	/**
	 * Same string as ReportParams.SHIP_LOAD_STATE, so both classes name one request field.
	 */
	public static final String SHIP_LOAD_STATE = "shipLoadState";
	
	/**
	 * Paging keys: offset selects the starting record and size the page length.
	 */
	public static final String PAGING_OFFSET = "offset";
	public static final String PAGIN_SIZE = "size";
}
