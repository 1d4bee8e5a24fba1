/*
 * Checks a device against a ship lock for a caller found through ARouter, delivering the server's
 * DeviceStatusVO.
 */
package com.dorsarel.wuhangtong.core.service.common;

import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;

public interface IDeviceService extends IProvider {
    void verifyDevice(String deviceId, String shipLockId, ServiceObserver<DeviceStatusVO> serviceObserver);
}
