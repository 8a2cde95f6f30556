package com.lormerix.utils;

import android.text.TextUtils;

/**
 * Null-safe string helpers.
 */
public final class MyStringUtils {

    private MyStringUtils() {
    }

    public static String checkNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * s, or fallback when s is null or empty.
     */
    public static String checkNull(String s, String fallback) {
        return TextUtils.isEmpty(s) ? fallback : s;
    }

    /**
     * format applied to value, or fallback (unformatted) when value is null or empty.
     */
    public static String checkNullWithFormat(String format, String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : String.format(format, value);
    }

    /**
     * true when every argument is non-null and non-empty.
     */
    public static boolean checkArgs(String... args) {
        for (String arg : args) {
            if (TextUtils.isEmpty(arg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * true when value equals one of targets.
     */
    public static boolean checkTargetsArgs(String value, String... targets) {
        for (String target : targets) {
            if (TextUtils.equals(value, target)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The number in s, or 0 when s is missing or not a number.
     */
    public static float adjustFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    /**
     * "0" 女, "1" 男, anything else 未定义.
     */
    public static String adjustGender(String sex) {
        return "0".equals(sex) ? "女" : "1".equals(sex) ? "男" : "未定义";
    }

    /**
     * A loadable URL: unchanged when it has a scheme, "http://" before a bare "www." host, else a
     * server path made whole.
     */
    public static String adjustPrefix(String url) {
        if (TextUtils.isEmpty(url) || hasScheme(url)) {
            return checkNull(url);
        }
        return url.startsWith("www.") ? "http://" + url : getRealUrl(url);
    }

    /**
     * A server path such as "images/home/x.png" made whole against the server's base URL; a URL
     * with a scheme and "" are returned unchanged.
     */
    public static String getRealUrl(String path) {
        if (TextUtils.isEmpty(path) || hasScheme(path)) {
            return checkNull(path);
        }
        String base = System.getProperty("platform.api.url", "http://api.platform.example/");
        return (base.endsWith("/") ? base : base + "/") + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static boolean hasScheme(String url) {
        return url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*");
    }
}
