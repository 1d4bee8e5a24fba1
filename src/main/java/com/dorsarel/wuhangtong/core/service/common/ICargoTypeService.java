/*
 * Lists cargo types for a caller found through ARouter, delivering the list to a ServiceObserver.
 */
package com.dorsarel.wuhangtong.core.service.common;

import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;

import java.util.List;

public interface ICargoTypeService extends IProvider {
    void listCargoTypes(ServiceObserver<List<CargoTypeVO>> serviceObserver);
}
