// Stand-in for jzxiang TimePickerDialog (not served on Maven Central): which calendar fields the picker shows.
package com.jzxiang.pickerview.data;

import java.util.Calendar;

public enum Type {
    YEAR_MONTH(Calendar.YEAR, Calendar.MONTH),
    MONTH_DAY_HOUR_MIN(Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE);

    public final int[] fields;

    Type(int... fields) {
        this.fields = fields;
    }
}
