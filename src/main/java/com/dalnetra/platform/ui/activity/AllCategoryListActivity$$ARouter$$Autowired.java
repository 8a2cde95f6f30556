/*
 * Fills AllCategoryListActivity's ids field from the string extra named ids on its launching
 * intent; ids stays null when the intent carries no such extra.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllCategoryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllCategoryListActivity substitute = (AllCategoryListActivity)target;
    substitute.ids = substitute.getIntent().getStringExtra("ids");
  }
}
