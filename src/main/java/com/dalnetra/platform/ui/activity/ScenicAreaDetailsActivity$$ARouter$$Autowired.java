/*
 * Copies the "ids" string extra from the launching Intent into ScenicAreaDetailsActivity.ids when
 * inject is given that activity. It fetches ARouter's SerializationService first.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScenicAreaDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ScenicAreaDetailsActivity, or this cast throws ClassCastException.
    ScenicAreaDetailsActivity substitute = (ScenicAreaDetailsActivity)target;
    substitute.ids = substitute.getIntent().getStringExtra("ids");
  }
}
