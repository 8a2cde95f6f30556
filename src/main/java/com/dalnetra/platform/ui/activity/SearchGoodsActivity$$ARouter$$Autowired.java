/*
 * Copies the "storeId" string extra from the launching Intent into SearchGoodsActivity.storeId.
 * inject fetches ARouter's SerializationService beforehand.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SearchGoodsActivity, or this cast throws ClassCastException.
    SearchGoodsActivity substitute = (SearchGoodsActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
  }
}
