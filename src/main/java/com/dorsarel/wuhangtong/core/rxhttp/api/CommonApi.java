/*
 * Retrofit declarations for the shared lookup endpoints: the ship lock list, a lock's report
 * service status and report attachment config, the gate areas of a lock near a position, and the
 * cargo type list. Each returns an RxJava Observable of ApiDataResult, and its request runs when
 * the Observable is subscribed.
 */
package com.dorsarel.wuhangtong.core.rxhttp.api;

import cn.com.belreto.wht.web.api.param.common.CommonParams;
import cn.com.belreto.wht.web.api.path.CommonPaths;
import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.wht.web.api.vo.common.GateAreaVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonApi {
    /**
     * The trailing slash joins the group prefix to each endpoint name, as in COMMON +
     * GET_CARGO_TYPE_LIST.
     */
    String COMMON = CommonPaths.COMMON + "/";

    @GET(COMMON + CommonPaths.GET_SHIPLOCK_LIST)
    Observable<ApiDataResult<List<ShipLockSelectVO>>> listShipLocks();

    @GET(COMMON + CommonPaths.GET_SHIPLOCK_REPORT_SERVICE_STATUS)
    Observable<ApiDataResult<ShipLockAppReportServiceStatusVO>> getShipLockAppReportServiceStatus(@Query(CommonParams.SHIPLOCK_ID) String shipLockId);

    @GET(COMMON + CommonPaths.GET_SHIPLOCK_REPORT_ATTACHMENT_CONFIG)
    Observable<ApiDataResult<ShipLockAppReportAttachmentConfigVO>> getShipLockAppReportAttachmentConfig(@Query(CommonParams.SHIPLOCK_ID) String shipLockId,
                                                                                                       @Query(CommonParams.SHIP_LOAD_STATE) Short shipLoadState);

    /**
     * Longitude and latitude are boxed Doubles; a null one is left out of the query rather than
     * sent empty.
     */
    @GET(COMMON + CommonPaths.GET_GATE_AREA_LIST)
    Observable<ApiDataResult<List<GateAreaVO>>> getGateAreas(@Query(CommonParams.SHIPLOCK_ID) String shipLockId,
                                                             @Query(CommonParams.LOCATION_LON) Double lon,
                                                             @Query(CommonParams.LOCATION_LAT) Double lat);

    @GET(COMMON + CommonPaths.GET_CARGO_TYPE_LIST)
    Observable<ApiDataResult<List<CargoTypeVO>>> listCargoTypes();
}
