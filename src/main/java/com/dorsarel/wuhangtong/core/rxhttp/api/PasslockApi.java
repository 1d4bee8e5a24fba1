/*
 * Retrofit requests for one page of a ship's finished passlock history and for the count of
 * unrated passlock orders, used by PasslockServiceImpl and PasslockRatingServiceImpl.
 */
package com.dorsarel.wuhangtong.core.rxhttp.api;

import cn.com.belreto.wht.web.api.param.common.CommonParams;
import cn.com.belreto.wht.web.api.path.PasslockPaths;
import cn.com.belreto.wht.web.api.path.PasslockRatingPaths;
import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PasslockApi {
    /**
     * Returns the server's own page result type rather than an ApiDataResult, and it is passed to
     * the caller whole.
     */
    @GET(PasslockPaths.GET_SHIP_FINISHED_PASSLOCK_HISTORY)
    Observable<GetShipFinishedPasslockHistoryResult> getShipFinishedPasslockHistory(@Query(CommonParams.PAGING_OFFSET) int page,
                                                                                     @Query(CommonParams.PAGIN_SIZE) int size);

    @POST(PasslockRatingPaths.RATING_UNRATED_COUNT)
    Observable<ApiDataResult<Integer>> countUnratedPasslockOrderRating();
}
