/*
 * Fills ShopActivity's ids and shopBean fields from the intent extras of the same names.
 */
package com.dalnetra.platform.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;

public class ShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // shopBean arrives as a serialized string, so a SerializationService must be registered with
    // ARouter to parse it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopActivity substitute = (ShopActivity)target;
    substitute.ids = substitute.getIntent().getStringExtra("ids");
    if (null != serializationService) {
      // The TypeWrapper subclass keeps the full nested type for parseObject.
      substitute.shopBean = serializationService.parseObject(substitute.getIntent().getStringExtra("shopBean"), new TypeWrapper<HomeBean.DataBean.StoreInfoBean>(){}.getType());
    } else {
      // Without the service, shopBean stays unset and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'shopBean' in class 'ShopActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
