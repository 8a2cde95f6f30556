// Plain stand-in for SmartPay (billing needs the WeChat/Alipay apps and servers this host can't have): the WeChat pay
// callback screen; nothing calls it back here, so it just closes.
package com.dyhdyh.smartpay.wechat;

import android.app.Activity;
import android.os.Bundle;

public class SmartPayWXPayEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
