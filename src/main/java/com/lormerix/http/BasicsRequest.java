package com.lormerix.http;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request to the server: the path relative to the base URL and the parameters, which are the
 * declared instance fields of the request class and its superclasses, under their field names.
 * Null fields are left out.
 */
public abstract class BasicsRequest {

    public abstract String getRequestUrl();

    public Map<String, String> getMapParams() {
        Map<String, String> map = new LinkedHashMap<>();
        for (Class<?> c = getClass(); c != null && c != BasicsRequest.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || map.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(this);
                    if (value != null) {
                        map.put(f.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
