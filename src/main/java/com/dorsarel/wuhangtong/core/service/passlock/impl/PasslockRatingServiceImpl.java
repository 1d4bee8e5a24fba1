/*
 * Gets the unrated passlock order count from PasslockApi and passes the Integer from the answer's
 * data to the caller.
 */
package com.dorsarel.wuhangtong.core.service.passlock.impl;

import cn.com.belreto.wht.web.api.result.ApiDataResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.passlock.IPasslockRatingService;

@Route(path = "/service/passlockrating")
public class PasslockRatingServiceImpl extends BaseService implements IPasslockRatingService {
    public static final String TAG = PasslockRatingServiceImpl.class.getName();

    @Override
    public void countUnratedPasslockOrderRating(ServiceObserver<Integer> serviceObserver) {
        // forward sends a failed answer to onFailed with its message and a transport error to
        // onError, then calls onCompleted in either case.
        ApiHelper.getPasslockApi()
                .countUnratedPasslockOrderRating()
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }
}
