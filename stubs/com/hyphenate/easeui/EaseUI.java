// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): sets up the
// chat client.
package com.hyphenate.easeui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

import java.util.List;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private Context appContext;

    public static EaseUI getInstance() { return INSTANCE; }

    public synchronized boolean init(Context context, EMOptions options) {
        if (appContext != null) return true;
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, options == null ? new EMOptions() : options);
        return true;
    }

    /** True in the process named after the package (or when the process name can't be read). */
    public boolean isMainProcess(Context context) {
        List<ActivityManager.RunningAppProcessInfo> ps =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (ps != null) for (ActivityManager.RunningAppProcessInfo p : ps)
            if (p.pid == Process.myPid()) return context.getPackageName().equals(p.processName);
        return true;
    }
}
