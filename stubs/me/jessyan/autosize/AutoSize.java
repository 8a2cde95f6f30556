// Stand-in for AndroidAutoSize (not served on Maven Central): reads the design width from the manifest into
// AutoSizeConfig.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
    }
}
