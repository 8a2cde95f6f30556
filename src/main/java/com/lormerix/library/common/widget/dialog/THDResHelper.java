package com.lormerix.library.common.widget.dialog;

import android.content.Context;
import android.util.TypedValue;

public class THDResHelper {

    /**
     * The pixel size a theme attribute (such as R.attr.thd_list_item_height) is set to; 0 if unset.
     */
    public static int getAttrDimen(Context context, int attrRes) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrRes, value, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }
}
