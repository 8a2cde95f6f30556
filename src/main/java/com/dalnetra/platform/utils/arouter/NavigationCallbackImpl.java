/*
 * Gives empty defaults for onFound, onLost and onInterrupt. Subclasses of this abstract class then
 * only need to implement onArrival.
 */
package com.dalnetra.platform.utils.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * @Description : ARouter路由跳转回调
 */

public  abstract  class NavigationCallbackImpl implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {

    }

}
