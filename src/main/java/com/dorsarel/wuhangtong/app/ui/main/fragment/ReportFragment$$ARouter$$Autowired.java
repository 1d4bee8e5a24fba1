/*
 * Fills the three service fields of a ReportFragment when ARouter injects it. Each service
 * interface is looked up through ARouter's navigation by class and assigned to the matching
 * package-visible field on the target.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.common.IShipLockService;
import com.dorsarel.wuhangtong.core.service.report.IReportService;

public class ReportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ReportFragment; any other object fails this cast with a
    // ClassCastException.
    ReportFragment substitute = (ReportFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.shipLockService = ARouter.getInstance().navigation(IShipLockService.class);
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
  }
}
