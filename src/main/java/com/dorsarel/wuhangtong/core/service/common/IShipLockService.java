package com.dorsarel.wuhangtong.core.service.common;

import android.content.Context;

import cn.com.belreto.wht.web.api.vo.common.GateAreaVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.bean.Position;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;

import java.util.List;

public interface IShipLockService extends IProvider {
    /** The next call shows its mask on this screen. */
    IShipLockService withContext(Context context);

    void listShipLocks(ServiceObserver<List<ShipLockSelectVO>> serviceObserver);

    void getShipLockAppReportServiceStatus(String shipLockId, ServiceObserver<ShipLockAppReportServiceStatusVO> serviceObserver);

    void getShipLockAppReportAttachmentConfig(String shipLockId, Short shipLoadState, ServiceObserver<ShipLockAppReportAttachmentConfigVO> serviceObserver);

    /** A blank lock id asks for every lock's gate areas; a null position sends none. */
    void getGateAreas(String shipLockId, Position position, ServiceObserver<List<GateAreaVO>> serviceObserver);
}
