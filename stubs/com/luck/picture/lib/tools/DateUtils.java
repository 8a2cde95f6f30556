// Stand-in for PictureSelector's DateUtils (not served on Maven Central): date text to seconds or millis, and
// seconds to a "how long ago" text.
package com.luck.picture.lib.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** Epoch millis of the date text, 0 when it does not parse. */
    public static long stringToRealLong(String date, String pattern) {
        if (date == null) return 0;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Epoch seconds of the date text, 0 when it does not parse. */
    public static long stringToLong(String date, String pattern) {
        return stringToRealLong(date, pattern) / 1000;
    }

    /** Epoch seconds as time elapsed until now: 刚刚, N分钟前, N小时前, N天前, N个月前, N年前. */
    public static String convertTimeToFormat(long seconds) {
        long t = System.currentTimeMillis() / 1000 - seconds;
        if (t < 60) return "刚刚";
        if (t < 3600) return t / 60 + "分钟前";
        if (t < 86400) return t / 3600 + "小时前";
        if (t < 86400L * 30) return t / 86400 + "天前";
        if (t < 86400L * 365) return t / (86400L * 30) + "个月前";
        return t / (86400L * 365) + "年前";
    }
}
