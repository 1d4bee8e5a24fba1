/*
 * Passes a device verification to IndexApi and gives the caller the DeviceStatusVO from the
 * answer.
 */
package com.dorsarel.wuhangtong.core.service.common.impl;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.common.IDeviceService;

@Route(path = "/service/device")
public class DeviceServiceImpl extends BaseService implements IDeviceService {
    public static final String TAG = DeviceServiceImpl.class.getName();

    @Override
    public void verifyDevice(String deviceId, String shipLockId, ServiceObserver<DeviceStatusVO> serviceObserver) {
        // Both ids go out unchanged. A failed answer reaches onFailed with the server message, a
        // transport error reaches onError, and onCompleted follows either one.
        ApiHelper.getIndexApi()
                .verifyDevice(deviceId, shipLockId)
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }
}
