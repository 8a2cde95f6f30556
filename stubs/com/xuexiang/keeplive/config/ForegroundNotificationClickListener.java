// Stand-in for KeepLive (not served on Maven Central): told when the keep-alive notification is tapped.
package com.xuexiang.keeplive.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {
    void onNotificationClick(Context context, Intent intent);
}
