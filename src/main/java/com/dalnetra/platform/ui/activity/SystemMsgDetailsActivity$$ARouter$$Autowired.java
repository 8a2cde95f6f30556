/*
 * Copies the title, photo and content string extras from the launching intent into the matching
 * fields of SystemMsgDetailsActivity.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemMsgDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMsgDetailsActivity substitute = (SystemMsgDetailsActivity)target;
    // If an extra is missing, getStringExtra returns null and the field is left null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.photo = substitute.getIntent().getStringExtra("photo");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
