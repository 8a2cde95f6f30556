// Plain stand-in for SmartPay (billing needs the WeChat/Alipay apps and servers this host can't have): a payment
// outcome (1 paid, 2 failed, 3 cancelled).
package com.dyhdyh.smartpay;

public class SmartPayResult {
    public static final int STATUS_SUCCESS = 1, STATUS_FAIL = 2, STATUS_CANCEL = 3;
    private final int status;
    private final Object result;

    public SmartPayResult(int status, Object result) {
        this.status = status;
        this.result = result;
    }

    public int getStatus() { return status; }

    public Object getResult() { return result; }
}
