// Plain stand-in for SmartPay (billing needs the WeChat/Alipay apps and servers this host can't have): the WeChat pay
// request fields as a map.
package com.dyhdyh.smartpay.wechat;

import java.util.HashMap;
import java.util.Map;

public class WeChatPayParams {
    public static Map<String, Object> build(String appId, String partnerId, String nonceStr, String timeStamp,
                                            String prepayId, String sign) {
        Map<String, Object> m = new HashMap<>();
        m.put("appid", appId);
        m.put("partnerid", partnerId);
        m.put("noncestr", nonceStr);
        m.put("timestamp", timeStamp);
        m.put("prepayid", prepayId);
        m.put("package", "Sign=WXPay");
        m.put("sign", sign);
        return m;
    }
}
