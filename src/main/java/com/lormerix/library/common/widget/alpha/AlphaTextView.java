/*
 * Sets alpha in drawableStateChanged, which runs whenever the pressed or enabled state changes, so
 * the view dims at once and full opacity returns on release or when it is enabled again.
 */
package com.lormerix.library.common.widget.alpha;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView that turns half transparent while pressed or disabled.
 */
public class AlphaTextView extends AppCompatTextView {
    public AlphaTextView(Context context) {
        this(context, null);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        // The base call comes first so the text and background state updates still happen.
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
