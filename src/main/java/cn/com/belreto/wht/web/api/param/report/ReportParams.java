/*
 * Request field names for submitting a report (load state, client position, direction, freeboard,
 * cargo, attachment) and for cancelling one.
 */
package cn.com.belreto.wht.web.api.param.report;

public class ReportParams {

	/**
	 * 提交报到
	 */
	public static final String SHIP_LOAD_STATE = "shipLoadState";
	/**
	 * Client coordinates use the keys clientLon and clientLat, which differ from CommonParams' lon
	 * and lat.
	 */
	public static final String CLIENT_LOCATION_LON = "clientLon";
	public static final String CLIENT_LOCATION_LAT = "clientLat";
	public static final String DIRECTION = "direction";
	public static final String RESERVED_FREE_BOARD = "reservedFreeboard";
	public static final String CARGO_TYPE_CODE = "cargoTypeCode";
	public static final String ATTACHMENT = "attachment";

	/**
	 * 取消报到
	 */
	public static final String REPORT_ID = "reportId";
}
