// Stand-in for AndroidAutoSize (not served on Maven Central): unit conversion. With MM sub-units on, the screen
// width spans the design width, so one mm is screen width / design width pixels (what the adapted xdpi gives).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public final class AutoSizeUtils {
    public static int mm2px(Context context, float value) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getUnitsManager().getSupportSubunits() == Subunits.MM && config.getDesignWidthInDp() > 0) {
            return (int) (value * dm.widthPixels / config.getDesignWidthInDp() + 0.5f);
        }
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, dm) + 0.5f);
    }
}
