// Stand-in for MVPArms (not served on Maven Central): the Application lifecycle that AppDelegate forwards to each
// ConfigModule's AppLifecycles.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
