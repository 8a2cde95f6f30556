/*
 * Registers a DegradeService, which ARouter calls through onLost when a navigation path has no
 * matching route. Here both the lost hook and init do nothing, so an unknown path triggers no
 * fallback screen.
 */
package com.dalnetra.platform.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

/**
 * @Description : ARouter降级,跳转未声明的模块！
 */
@Route(path = "/xxx/xxx")
public class DegradeServiceImpl implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {

    }

    @Override
    public void init(Context context) {

    }
}
