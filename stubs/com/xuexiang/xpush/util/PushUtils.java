// Plain stand-in for XPush (the push service needs vendor push channels on a device, which this host can't have):
// string helpers.
package com.xuexiang.xpush.util;

import android.text.TextUtils;

public class PushUtils {
    /** Splits a comma-separated list; null or empty gives an empty array. */
    public static String[] string2Array(String s) {
        return TextUtils.isEmpty(s) ? new String[0] : s.split(",");
    }
}
