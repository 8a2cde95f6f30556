/*
 * Fills AppraiseToOrderActivity.detailsBean from the launching intent. It looks up the router's
 * SerializationService, reads the "detailsBean" string extra and parses it into an
 * OrderDetailsBean through a TypeWrapper that carries the target type. If no serialization service
 * is registered, it logs an error instead of assigning the field.
 */
package com.dalnetra.platform.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppraiseToOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppraiseToOrderActivity substitute = (AppraiseToOrderActivity)target;
    
    // Field autowired
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the generic type, so parseObject knows to
      // build an OrderDetailsBean from the extra's text.
      substitute.detailsBean = (com.dalnetra.platform.http.order_controller.bean.OrderDetailsBean) serializationService.parseObject(substitute.getIntent().getStringExtra("detailsBean"), new TypeWrapper<com.dalnetra.platform.http.order_controller.bean.OrderDetailsBean>(){}.getType());
    } else {
      // On this path detailsBean is never assigned.
      Log.e("ARouter::", "You want automatic inject the field 'detailsBean' in class 'AppraiseToOrderActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    
  }
}
