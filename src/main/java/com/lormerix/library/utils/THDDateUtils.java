/*
 * Opens date-time picker dialogs through one shared builder path. Both public methods differ only
 * in the picker type they pass to show, which resolves the three colour resources through the
 * application instance and then shows the dialog on the given FragmentManager. Picked values reach
 * the caller only through the OnDateSetListener.
 */
package com.lormerix.library.utils;

import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lormerix.base.BaseApp;

public final class THDDateUtils {

    public static final String YEAR_MOTH_FORMAT = "yyyy-MM";

    private THDDateUtils() {
    }

    /**
     * Year-month picker; the colours are colour resources (theme, normal text, selected text).
     */
    public static void showYM(FragmentManager fm, long currentMillis, int themeColorRes, int normalColorRes,
                              int selectedColorRes, OnDateSetListener listener) {
        // Shows year and month wheels only.
        show(fm, Type.YEAR_MONTH, currentMillis, themeColorRes, normalColorRes, selectedColorRes, listener);
    }

    /**
     * Month-day-hour-minute picker; 0 opens it at the current time.
     */
    public static void showMDHM(FragmentManager fm, long currentMillis, int themeColorRes, int normalColorRes,
                                int selectedColorRes, OnDateSetListener listener) {
        // Shows month, day, hour and minute wheels, with no year.
        show(fm, Type.MONTH_DAY_HOUR_MIN, currentMillis, themeColorRes, normalColorRes, selectedColorRes, listener);
    }

    private static void show(FragmentManager fm, Type type, long millis, int theme, int normal, int selected,
                             OnDateSetListener listener) {
        // The dialog is shown under the type's name as its fragment tag, for example "YEAR_MONTH".
        new TimePickerDialog.Builder()
                .setType(type)
                .setCurrentMillseconds(millis > 0 ? millis : System.currentTimeMillis())
                .setThemeColor(color(theme))
                .setWheelItemTextNormalColor(color(normal))
                .setWheelItemTextSelectorColor(color(selected))
                .setCallBack(listener)
                .build()
                .show(fm, type.name());
    }

    private static int color(int res) {
        // Resolves the resource through the application instance rather than an activity, so it
        // works from any caller; an unknown id throws Resources.NotFoundException.
        return ContextCompat.getColor(BaseApp.getInstance(), res);
    }
}
