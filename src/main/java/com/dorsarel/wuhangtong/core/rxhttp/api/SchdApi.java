/*
 * Retrofit requests for the schedule sorting info, returned as the server's own result type, and
 * the arrange info, returned as a bean inside ApiDataResult. ScheduleServiceImpl calls both.
 */
package com.dorsarel.wuhangtong.core.rxhttp.api;

import cn.com.belreto.wht.web.api.path.SchdPaths;
import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;

import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeInfoBean;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface SchdApi {
    @GET(SchdPaths.GET_SCHD_SORTING_INFO)
    Observable<GetScheduleSortingResult> getScheduleSortingInfo();

    @GET(SchdPaths.GET_SCHD_ARRANGE_INFO)
    Observable<ApiDataResult<ScheduleArrangeInfoBean>> getScheduleArrangeInfo();
}
