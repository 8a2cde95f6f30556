/*
 * Inherits all payment-result handling from SmartPayWXPayEntryActivity and adds nothing; its wxapi
 * package path is where the WeChat SDK looks for this activity.
 */
package com.dalnetra.platform.wxapi;

import com.dyhdyh.smartpay.wechat.SmartPayWXPayEntryActivity;

public class WXPayEntryActivity extends SmartPayWXPayEntryActivity {
}
