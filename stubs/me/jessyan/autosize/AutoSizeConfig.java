// Stand-in for AndroidAutoSize (not served on Maven Central): keeps the design width (manifest meta-data
// "design_width_in_dp") and the units settings.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * Only design_width_in_dp is read here, while the library also reads design_height_in_dp from the
 * manifest.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();
    private int mDesignWidthInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object width = meta == null ? null : meta.get("design_width_in_dp");
            if (width != null) mDesignWidthInDp = Integer.parseInt(width.toString());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }
}
