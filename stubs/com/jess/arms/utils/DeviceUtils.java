// Stand-in for MVPArms (not served on Maven Central): device metrics.
package com.jess.arms.utils;

import android.content.Context;

public final class DeviceUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
