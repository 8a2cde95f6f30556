package com.lormerix.library.utils;

import java.util.Collections;
import java.util.List;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * The list itself, or an empty list for null.
     */
    public static <T> List<T> transform(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
