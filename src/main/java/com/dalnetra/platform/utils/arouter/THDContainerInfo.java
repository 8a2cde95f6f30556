/*
 * A Serializable holder whose public map carries arbitrary key-value pairs. ARouterUtils sends it
 * as JSON under thdInfo.
 */
package com.dalnetra.platform.utils.arouter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description : ARouter传递的bundle值，可进行操作
 */

public class THDContainerInfo implements Serializable {
    public Map<String, Object> bundle = new HashMap<>();
}
