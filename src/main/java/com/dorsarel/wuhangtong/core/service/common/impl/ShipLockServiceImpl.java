/*
 * Ship lock lookups through the common API: the lock list, a lock's report service status and
 * attachment config, and gate areas. Only the attachment config request shows the mask built by
 * withContext while it runs. The context and mask are fields of this instance, so they stay for
 * later calls until withContext replaces them.
 */
package com.dorsarel.wuhangtong.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.GateAreaVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtong.bean.Position;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.common.IShipLockService;

import java.util.List;

@Route(path = "/service/shiplock")
public class ShipLockServiceImpl extends BaseService implements IShipLockService {
    public static final String TAG = ShipLockServiceImpl.class.getName();

    @Override
    public IShipLockService withContext(Context context) {
        // Stores the screen context and builds a mask for it, replacing any that an earlier
        // withContext set on this instance.
        setFunctionContext(context);
        initMask(context);
        // Returns this so calls can chain, as in
        // withContext(activity).getShipLockAppReportAttachmentConfig(...).
        return this;
    }

    @Override
    public void listShipLocks(ServiceObserver<List<ShipLockSelectVO>> serviceObserver) {
        ApiHelper.getCommonApi()
                .listShipLocks()
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }

    @Override
    public void getShipLockAppReportServiceStatus(String shipLockId, ServiceObserver<ShipLockAppReportServiceStatusVO> serviceObserver) {
        ApiHelper.getCommonApi()
                .getShipLockAppReportServiceStatus(shipLockId)
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }

    @Override
    public void getShipLockAppReportAttachmentConfig(String shipLockId, Short shipLoadState, ServiceObserver<ShipLockAppReportAttachmentConfigVO> serviceObserver) {
        // maskLoadingView shows and hides the mask from withContext. If withContext was never
        // called, the mask is null and showMask and hideMask do nothing, so the request runs
        // without a mask.
        ApiHelper.getCommonApi()
                .getShipLockAppReportAttachmentConfig(shipLockId, shipLoadState)
                .compose(Transformer.switchSchedulers(maskLoadingView()))
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }

    @Override
    public void getGateAreas(String shipLockId, Position position, ServiceObserver<List<GateAreaVO>> serviceObserver) {
        // A null position sends null for both longitude and latitude instead of calling
        // getLongitude on null.
        ApiHelper.getCommonApi()
                .getGateAreas(shipLockId, position == null ? null : position.getLongitude(), position == null ? null : position.getLatitude())
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }
}
