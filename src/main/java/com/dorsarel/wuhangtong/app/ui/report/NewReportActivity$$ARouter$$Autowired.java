/*
 * Fills the service fields of a NewReportActivity through ARouter. inject casts the target to that
 * activity and gives each of its five service fields the implementation that ARouter's navigation
 * returns for the matching interface. The activity triggers this from its own initView, and it
 * must run before any of those fields is used.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.common.ICargoTypeService;
import com.dorsarel.wuhangtong.core.service.common.IDeviceService;
import com.dorsarel.wuhangtong.core.service.common.IShipLockService;
import com.dorsarel.wuhangtong.core.service.report.IReportService;

public class NewReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any object other than a
    // NewReportActivity.
    NewReportActivity substitute = (NewReportActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.shipLockService = ARouter.getInstance().navigation(IShipLockService.class);
    substitute.cargoTypeService = ARouter.getInstance().navigation(ICargoTypeService.class);
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
    substitute.deviceService = ARouter.getInstance().navigation(IDeviceService.class);
  }
}
