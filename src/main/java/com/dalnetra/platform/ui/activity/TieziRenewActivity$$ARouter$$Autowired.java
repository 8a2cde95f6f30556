/*
 * Fills the activity's ids and title fields from the launching intent's string extras named "ids"
 * and "title" when ARouter injects the target.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class TieziRenewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a TieziRenewActivity, so any other object throws
    // ClassCastException.
    TieziRenewActivity substitute = (TieziRenewActivity)target;
    substitute.ids = substitute.getIntent().getStringExtra("ids");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
