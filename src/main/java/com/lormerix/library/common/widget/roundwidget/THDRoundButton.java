package com.lormerix.library.common.widget.roundwidget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text view on a {@link THDRoundButtonDrawable} (a pill in the layout's background colour).
 */
public class THDRoundButton extends AppCompatTextView {
    public THDRoundButton(Context context) {
        this(context, null);
    }

    public THDRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        THDRoundButtonDrawable.applyTo(this);
        setGravity(Gravity.CENTER);
    }
}
