package com.lormerix.library.common.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout on a {@link THDRoundButtonDrawable} (a pill in the layout's background colour).
 */
public class THDRoundRelativeLayout extends RelativeLayout {
    public THDRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public THDRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        THDRoundButtonDrawable.applyTo(this);
    }
}
