// Plain stand-in for XPush (the push service needs vendor push channels on a device, which this host can't have): turns
// the push service's broadcast into the callbacks below; the app's receiver overrides them.
package com.xuexiang.xpush.core.receiver.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.entity.XPushMsg;

public class XPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case XPush.ACTION_RECEIVE_NOTIFICATION:
                onNotification(context, (XPushMsg) intent.getParcelableExtra(XPush.EXTRA_DATA));
                break;
            case XPush.ACTION_RECEIVE_NOTIFICATION_CLICK:
                onNotificationClick(context, (XPushMsg) intent.getParcelableExtra(XPush.EXTRA_DATA));
                break;
            case XPush.ACTION_RECEIVE_MESSAGE:
                onMessageReceived(context, (XPushMsg) intent.getParcelableExtra(XPush.EXTRA_DATA));
                break;
            case XPush.ACTION_RECEIVE_COMMAND_RESULT:
                onCommandResult(context, (XPushCommand) intent.getParcelableExtra(XPush.EXTRA_DATA));
                break;
            case XPush.ACTION_RECEIVE_CONNECT_STATUS_CHANGED:
                onConnectStatusChanged(context, intent.getIntExtra(XPush.EXTRA_STATUS, 0));
                break;
        }
    }

    public void onNotification(Context context, XPushMsg msg) { }

    public void onNotificationClick(Context context, XPushMsg msg) { }

    public void onMessageReceived(Context context, XPushMsg msg) { }

    public void onCommandResult(Context context, XPushCommand command) { }

    public void onConnectStatusChanged(Context context, int connectStatus) { }
}
