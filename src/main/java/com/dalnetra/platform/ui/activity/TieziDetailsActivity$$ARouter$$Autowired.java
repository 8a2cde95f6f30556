/*
 * Copies the launching intent's extras into the type, ids, title and isUp fields of the
 * TieziDetailsActivity passed to inject.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TieziDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TieziDetailsActivity substitute = (TieziDetailsActivity)target;
    // type and isUp keep their current field values when the extra is missing, but ids and title
    // become null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.ids = substitute.getIntent().getStringExtra("ids");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
