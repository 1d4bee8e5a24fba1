/*
 * Fills the fragment's account and schedule service fields when inject is called, by looking each
 * interface up through the shared ARouter instance. The target must be a ScheduleFragment, or the
 * cast throws ClassCastException.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.schedule.IScheduleService;

public class ScheduleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Both lookups below write straight into the fragment's package-visible fields, so this class
    // must share its package.
    ScheduleFragment substitute = (ScheduleFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.scheduleService = ARouter.getInstance().navigation(IScheduleService.class);
  }
}
