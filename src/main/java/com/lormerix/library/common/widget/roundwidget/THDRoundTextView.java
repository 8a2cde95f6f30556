package com.lormerix.library.common.widget.roundwidget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view on a {@link THDRoundButtonDrawable} (a pill in the layout's background colour).
 */
public class THDRoundTextView extends AppCompatTextView {
    public THDRoundTextView(Context context) {
        this(context, null);
    }

    public THDRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        THDRoundButtonDrawable.applyTo(this);
    }
}
