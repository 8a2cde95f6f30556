// Stand-in for MVPArms (not served on Maven Central): helpers reaching the AppComponent and the current activity.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) throw new IllegalStateException(app + " must implement App");
        return ((App) app).getAppComponent();
    }

    /** Shows the text in a Snackbar over the current activity. */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }

    /** Finishes every activity; ending the process is left to the host. */
    public static void exitApp() {
        AppManager.getAppManager().killAll();
    }
}
