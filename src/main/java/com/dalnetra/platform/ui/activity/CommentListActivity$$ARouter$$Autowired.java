/*
 * Copies the "storeIds" string extra of the launching intent into CommentListActivity.storeIds. If
 * the extra is absent, getStringExtra returns null and the field becomes null.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentListActivity substitute = (CommentListActivity)target;
    
    // Field autowired
    substitute.storeIds = substitute.getIntent().getStringExtra("storeIds");
    
  }
}
