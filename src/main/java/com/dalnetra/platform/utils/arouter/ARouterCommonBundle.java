/*
 * Wraps push pass-through extras into a Bundle under the key push_extras, for use as route
 * navigation extras.
 */
package com.dalnetra.platform.utils.arouter;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * @Description : 创建通用bundle参数
 */

public class ARouterCommonBundle {

    //创建push透传信息的bundle
    public static Bundle createPushBundle(String extras) {
        // Null or empty extras give a null Bundle, not an empty one.
        if (TextUtils.isEmpty(extras)) {
            return null;
        }

        return new ARouterUtils.Builder()
                .put("push_extras", extras)
                .build();
    }
}
