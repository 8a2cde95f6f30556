/*
 * Fills OrderConfirmActivity's router-annotated fields from the Intent that launched it. The plain
 * string extra goes straight into ids. The two bean extras are JSON strings that the router's
 * SerializationService turns into objects. If no such service is registered, both beans stay unset
 * and only an error is logged.
 */
package com.dalnetra.platform.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;
import com.dalnetra.platform.http.store_controller.bean.StoreDetailsBean;

public class OrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call and is null when the app registers none.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmActivity substitute = (OrderConfirmActivity)target;
    substitute.ids = substitute.getIntent().getStringExtra("ids");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the nested generic type at runtime, so the parser
      // knows the target class.
      substitute.shopBean = serializationService.parseObject(substitute.getIntent().getStringExtra("shopBean"), new TypeWrapper<HomeBean.DataBean.StoreInfoBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'shopBean' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.shopDetailsBean = serializationService.parseObject(substitute.getIntent().getStringExtra("shopDetailsBean"), new TypeWrapper<StoreDetailsBean.DataBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'shopDetailsBean' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
