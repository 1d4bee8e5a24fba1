/*
 * Fills the two @Autowired service fields of a MyFragment by asking ARouter for the registered
 * implementation of each interface. The target must be a MyFragment, or the cast throws
 * ClassCastException. MyFragment's constructor triggers this through ARouter's inject, so both
 * services are set before any lifecycle call.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.passlock.IPasslockRatingService;

public class MyFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFragment substitute = (MyFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.passlockRatingService = ARouter.getInstance().navigation(IPasslockRatingService.class);
  }
}
