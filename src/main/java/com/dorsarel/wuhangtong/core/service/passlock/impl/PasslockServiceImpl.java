/*
 * Fetches one page of a ship's finished passlock history and passes the whole answer to the
 * caller.
 */
package com.dorsarel.wuhangtong.core.service.passlock.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.passlock.IPasslockService;

import cn.com.belreto.wht.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;

@Route(path = "/service/passlock")
public class PasslockServiceImpl extends BaseService implements IPasslockService {
    public static final String TAG = PasslockServiceImpl.class.getName();

    /** Like the report history, the caller gets the whole page result with its total count. */
    @Override
    public void getShipFinishedPasslockHistory(int page, int size, ServiceObserver<GetShipFinishedPasslockHistoryResult> serviceObserver) {
        // page and size go into the query unchanged. Because the mapping is result -> result, the
        // delivered type is the answer type itself and nothing is unwrapped.
        ApiHelper.getPasslockApi()
                .getShipFinishedPasslockHistory(page, size)
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, result -> result));
    }
}
