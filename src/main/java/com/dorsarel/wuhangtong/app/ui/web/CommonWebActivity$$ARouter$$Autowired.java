/*
 * Fills a CommonWebActivity's injected fields when ARouter's inject is called on it. The account
 * service is looked up by its interface, and the page path is read from the intent.
 */
package com.dorsarel.wuhangtong.app.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;

public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebActivity substitute = (CommonWebActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    // Null when the launching intent has no "url" extra.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
