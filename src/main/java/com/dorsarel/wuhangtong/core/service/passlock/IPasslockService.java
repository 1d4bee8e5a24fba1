/*
 * Pages through a ship's finished passlock history for a caller found through ARouter, delivering
 * the full page result.
 */
package com.dorsarel.wuhangtong.core.service.passlock;

import cn.com.belreto.wht.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;

public interface IPasslockService extends IProvider {
    void getShipFinishedPasslockHistory(int page, int size, ServiceObserver<GetShipFinishedPasslockHistoryResult> serviceObserver);
}
