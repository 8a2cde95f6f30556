/*
 * When ARouter calls inject with a TieziOthersListActivity, copies the launching Intent's "ids"
 * string extra into its ids field; any other target type fails the cast.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TieziOthersListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TieziOthersListActivity substitute = (TieziOthersListActivity)target;
    // getStringExtra gives null when no "ids" extra was sent.
    substitute.ids = substitute.getIntent().getStringExtra("ids");
  }
}
