/*
 * Receives push events from the XPush framework, calling the superclass first in each callback and
 * logging the message. Notification payloads carrying a refresh_order_state key are handed to the
 * shared LQNotificationHelper listener, and a tap on a notification posts an index-change event
 * over the event bus.
 */
package com.dalnetra.platform.push;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.lormerix.base.BaseEvent;
import com.lormerix.library.utils.EventBusUtils;
import com.dalnetra.platform.utils.LQNotificationHelper;
import com.xuexiang.xpush.core.receiver.impl.XPushReceiver;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.entity.XPushMsg;

import java.util.Map;

/**
 * <推送信息接收类>
 *
 */
public class LQPushReceiver extends XPushReceiver {

    /**
     * 通知消息：可以在通知消息中拿到开发者自定义的参数(extra)
     */
    @Override
    public void onNotification(Context context, XPushMsg msg) {
        super.onNotification(context, msg);
        Logger.e("onNotification " + msg.toString());
        // The key-value extras may be absent, so a null map skips all handling and only the log
        // line remains.
        Map<String, String> map = msg.getKeyValue();
        if (null != map) {
            if (map.containsKey("refresh_order_state")) {
                String data = map.get("refresh_order_state");
                LQNotificationHelper.getNotificationHelper().dataNotifyListener(data);
            }
        }
    }

    /**
     * 通知栏消息点击回调
     */
    @Override
    public void onNotificationClick(Context context, XPushMsg msg) {
        super.onNotificationClick(context, msg);
        Logger.e("onNotificationClick " + msg.toString());
        // CHANGE_INDEX is given payload 0 before being posted under the order_state_change tag, so
        // the payload travels with the event.
        BaseEvent.ActionEvent actionEvent = BaseEvent.ActionEvent.CHANGE_INDEX;
        actionEvent.setObject(0);
        EventBusUtils.post(actionEvent, "order_state_change");
    }

    /**
     * 命令结果回调
     */
    @Override
    public void onCommandResult(Context context, XPushCommand commandResult) {
        super.onCommandResult(context, commandResult);
        Logger.e("onCommandResult " + commandResult.toString());
    }

    /**
     * 上游消息回调
     */
    @Override
    public void onMessageReceived(Context context, XPushMsg msg) {
        super.onMessageReceived(context, msg);
        Logger.e("onMessageReceived " + msg.toString());
    }
}
