// Plain stand-in for SmartPay (billing needs the WeChat/Alipay apps and servers this host can't have): payment kinds.
package com.dyhdyh.smartpay;

public enum PayType { ALIPAY, WECHAT }
