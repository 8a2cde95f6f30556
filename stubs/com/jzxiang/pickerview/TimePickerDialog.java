// Stand-in for jzxiang TimePickerDialog (not served on Maven Central): a dialog fragment with one NumberPicker per
// field of its Type, opened at the current time; the sure button hands the picked time (millis) to the callback.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder mConfig = new Builder();
    private NumberPicker[] mPickers;

    public static class Builder {
        private Type type = Type.YEAR_MONTH;
        private long current = System.currentTimeMillis();
        private int themeColor, selectorColor;
        private OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            current = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        /** A NumberPicker has one text colour: the selected one is used. */
        public Builder setWheelItemTextNormalColor(int color) {
            // The colour is ignored here, while the library applies it to the wheel items that are
            // not selected.
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            selectorColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mConfig = this;
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mConfig.current);
        int[] fields = mConfig.type.fields;
        LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);
        mPickers = new NumberPicker[fields.length];
        for (int i = 0; i < fields.length; i++) {
            int f = fields[i];
            NumberPicker np = new NumberPicker(getActivity());
            int year = c.get(Calendar.YEAR);
            np.setMinValue(f == Calendar.YEAR ? year - 10 : f == Calendar.MONTH || f == Calendar.DAY_OF_MONTH ? 1 : 0);
            // The day picker here always runs from 1 to 31, and pickedMillis clamps a day past the
            // month's end (31 picked with April gives 30 April), whereas the library's day wheel
            // follows the length of the chosen month.
            np.setMaxValue(f == Calendar.YEAR ? year + 10 : f == Calendar.MONTH ? 12 : f == Calendar.DAY_OF_MONTH ? 31
                    : f == Calendar.HOUR_OF_DAY ? 23 : 59);
            np.setValue(c.get(f) + (f == Calendar.MONTH ? 1 : 0));
            final String unit = f == Calendar.YEAR ? "年" : f == Calendar.MONTH ? "月" : f == Calendar.DAY_OF_MONTH ? "日"
                    : f == Calendar.HOUR_OF_DAY ? "时" : "分";
            np.setFormatter(v -> v + unit);
            if (Build.VERSION.SDK_INT >= 29 && mConfig.selectorColor != 0) np.setTextColor(mConfig.selectorColor);
            row.addView(np, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mPickers[i] = np;
        }
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    if (mConfig.callBack != null) mConfig.callBack.onDateSet(this, pickedMillis());
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog d = (AlertDialog) getDialog();
        if (d != null && mConfig.themeColor != 0) {
            d.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mConfig.themeColor);
            d.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mConfig.themeColor);
        }
    }

    /** The picked fields over the opening time; seconds cleared, the day kept inside the picked month. */
    private long pickedMillis() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mConfig.current);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int[] fields = mConfig.type.fields;
        for (int i = 0; i < fields.length; i++) {
            int v = mPickers[i].getValue();
            if (fields[i] == Calendar.DAY_OF_MONTH) day = v;
            else c.set(fields[i], fields[i] == Calendar.MONTH ? v - 1 : v);
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTimeInMillis();
    }
}
