package com.lormerix.library.common.widget.alpha;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

/**
 * An ImageButton that turns half transparent while pressed or disabled.
 */
public class AlphaImageButton extends AppCompatImageButton {
    public AlphaImageButton(Context context) {
        this(context, null);
    }

    /**
     * No default button style: it has only the background its layout gives.
     */
    public AlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
