/*
 * Copies the launching Intent's "orderId" string extra into a TieziPayActivity's orderId field.
 * The target is cast without a check, and a missing extra leaves the field null.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TieziPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TieziPayActivity substitute = (TieziPayActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
