/*
 * Sets ForgetPswActivity.type from the launching intent's int extra "type". If the extra is
 * absent, the field keeps its current value, which is TYPE_NO_LOGIN (0) by default.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPswActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPswActivity substitute = (ForgetPswActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
