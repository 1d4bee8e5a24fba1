/*
 * Fills ReportDetailActivity's @Autowired fields from the launching Intent's extras and looks up
 * the report service through ARouter, so inject must run before the activity reads any of them.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.report.IReportService;

public class ReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportDetailActivity substitute = (ReportDetailActivity)target;
    // Each extra is read by its exact key, and a missing extra leaves the field null.
    substitute.reportId = substitute.getIntent().getStringExtra("reportId");
    substitute.reportDetailJson = substitute.getIntent().getStringExtra("reportDetailJson");
    // The cast throws ClassCastException if the reportDetail extra holds a Serializable of another
    // type.
    substitute.reportDetail = (ReportDetailVO) substitute.getIntent().getSerializableExtra("reportDetail");
    substitute.initParamsJson = substitute.getIntent().getStringExtra("initParamsJson");

    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
  }
}
