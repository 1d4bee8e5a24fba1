/*
 * Fetches the two schedule views from SchdApi. The sorting info reaches the caller as the whole
 * answer, while the arrange info is unwrapped from ApiDataResult.
 */
package com.dorsarel.wuhangtong.core.service.schedule.impl;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeInfoBean;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.schedule.IScheduleService;

@Route(path = "/service/schedule")
public class ScheduleServiceImpl extends BaseService implements IScheduleService {
    public static final String TAG = ScheduleServiceImpl.class.getName();

    @Override
    public void getScheduleSortingInfo(ServiceObserver<GetScheduleSortingResult> serviceObserver) {
        // result -> result passes the answer through, so the caller receives the
        // GetScheduleSortingResult itself.
        ApiHelper.getSchdApi()
                .getScheduleSortingInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, result -> result));
    }

    @Override
    public void getScheduleArrangeInfo(ServiceObserver<ScheduleArrangeInfoBean> serviceObserver) {
        // getData yields the ScheduleArrangeInfoBean, so a successful answer with empty data
        // reaches onSuccess as null.
        ApiHelper.getSchdApi()
                .getScheduleArrangeInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }
}
