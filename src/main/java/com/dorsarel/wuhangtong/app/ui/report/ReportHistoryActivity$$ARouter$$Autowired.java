/*
 * Fills the injected fields of a ReportHistoryActivity: inject resolves registered services
 * through the ARouter singleton and stores the IReportService implementation in the activity's
 * reportService field.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.report.IReportService;

public class ReportHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when the target is not a ReportHistoryActivity.
    ReportHistoryActivity substitute = (ReportHistoryActivity)target;
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
  }
}
