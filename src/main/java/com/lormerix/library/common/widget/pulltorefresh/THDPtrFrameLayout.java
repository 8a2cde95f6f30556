package com.lormerix.library.common.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh container the layouts use (the default header of {@link PtrFrameLayout}).
 */
public class THDPtrFrameLayout extends PtrFrameLayout {
    public THDPtrFrameLayout(Context context) {
        super(context);
    }

    public THDPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public THDPtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
