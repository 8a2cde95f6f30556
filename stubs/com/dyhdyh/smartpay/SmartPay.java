// Plain stand-in for SmartPay (billing needs the WeChat/Alipay apps and servers this host can't have): no payment app
// is reachable here, so every payment ends cancelled (never paid), reported on the main thread as the real client does
// after the payment screen.
package com.dyhdyh.smartpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SmartPay {
    private PayType payType;
    private Object params;
    private OnSmartPaymentListener<SmartPayResult> listener;

    public static SmartPay with(Activity activity) { return new SmartPay(); }

    public SmartPay payType(PayType payType) { this.payType = payType; return this; }

    public SmartPay params(Object params) { this.params = params; return this; }

    public SmartPay setOnPaymentListener(OnSmartPaymentListener<SmartPayResult> listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final SmartPayResult r = new SmartPayResult(SmartPayResult.STATUS_CANCEL,
                payType + " payment cancelled: no payment service on this host");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onResult(r);
        });
    }
}
