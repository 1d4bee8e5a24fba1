/*
 * Fetches the cargo type list from the common API and passes its data to the caller. Nothing is
 * cached, so every call makes a new request.
 */
package com.dorsarel.wuhangtong.core.service.common.impl;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.common.ICargoTypeService;

import java.util.List;

@Route(path = "/service/cargotype")
public class CargoTypeServiceImpl extends BaseService implements ICargoTypeService {
    public static final String TAG = CargoTypeServiceImpl.class.getName();

    @Override
    public void listCargoTypes(ServiceObserver<List<CargoTypeVO>> serviceObserver) {
        // forward unwraps the ApiDataResult to its data. A successful answer with null data
        // reaches onSuccess as null, and a failed answer goes to onFailed instead.
        ApiHelper.getCommonApi()
                .listCargoTypes()
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }
}
