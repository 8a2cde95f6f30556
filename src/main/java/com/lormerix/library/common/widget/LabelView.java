/*
 * An AppCompatTextView subclass whose constructors only pass through, so all styling comes from
 * layout attributes.
 */
package com.lormerix.library.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text label, styled by its layout.
 */
public class LabelView extends AppCompatTextView {
    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
