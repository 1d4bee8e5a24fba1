/*
 * Fills PasslockHistoryActivity's @Autowired passlockService field. It does this by looking up an
 * IPasslockService through ARouter and assigning it on the target.
 */
package com.dorsarel.wuhangtong.app.ui.passlock;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.passlock.IPasslockService;

public class PasslockHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when target is any other type.
    PasslockHistoryActivity substitute = (PasslockHistoryActivity)target;
    substitute.passlockService = ARouter.getInstance().navigation(IPasslockService.class);
  }
}
