// Plain stand-in for XPush (the push service needs vendor push channels on a device, which this host can't have): sends
// a push event to the app's receiver.
package com.xuexiang.xpush.core.dispatcher;

import android.content.Context;
import android.content.Intent;

public interface IPushDispatcher {
    void dispatch(Context context, Intent intent);
}
