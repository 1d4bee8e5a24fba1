/*
 * Schedule queries through ARouter: the sorting info as the server's whole result and the arrange
 * info as a bean, each delivered to a ServiceObserver.
 */
package com.dorsarel.wuhangtong.core.service.schedule;

import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeInfoBean;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;

public interface IScheduleService extends IProvider {
    void getScheduleSortingInfo(ServiceObserver<GetScheduleSortingResult> serviceObserver);

    void getScheduleArrangeInfo(ServiceObserver<ScheduleArrangeInfoBean> serviceObserver);
}
