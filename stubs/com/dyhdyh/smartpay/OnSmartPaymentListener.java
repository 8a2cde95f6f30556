// Plain stand-in for SmartPay (billing needs the WeChat/Alipay apps and servers this host can't have): payment result
// callback.
package com.dyhdyh.smartpay;

public interface OnSmartPaymentListener<T> {
    void onResult(T result);
}
