// Plain stand-in for XPush (the push service needs vendor push channels on a device, which this host can't have): since
// Android 8 a manifest receiver only gets explicit broadcasts, so this one names the receiver class.
package com.xuexiang.xpush.core.dispatcher.impl;

import android.content.Context;
import android.content.Intent;

import com.xuexiang.xpush.core.dispatcher.IPushDispatcher;
import com.xuexiang.xpush.core.receiver.impl.XPushReceiver;

public class Android26PushDispatcherImpl implements IPushDispatcher {
    private final Class<? extends XPushReceiver> receiver;

    public Android26PushDispatcherImpl(Class<? extends XPushReceiver> receiver) { this.receiver = receiver; }

    @Override
    public void dispatch(Context context, Intent intent) {
        context.sendBroadcast(intent.setClass(context, receiver));
    }
}
