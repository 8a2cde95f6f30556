/*
 * Puts a grey clear icon in the right compound-drawable slot while the field is focused, enabled
 * and not empty, and recomputes this on every text and focus change. A touch released over the
 * icon's strip at the right edge empties the text. The left, top and bottom drawables are kept as
 * they are.
 */
package com.lormerix.library.common.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An edit text with a clear button at its right end, shown while it has focus and text.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable mClear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mutate gives this view its own drawable state, so the colour filter does not tint the
        // shared system drawable used elsewhere.
        mClear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel).mutate();
        mClear.setColorFilter(0xFFAAAAAA, PorterDuff.Mode.SRC_IN);
        // The icon is a square 1.2 times the text size; for example, 16px text gives 19px, because
        // the int cast drops the .2. setCompoundDrawables needs these bounds to be set.
        int size = (int) (getTextSize() * 1.2f);
        mClear.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    private void updateClear() {
        // mClear is still null while the superclass constructor runs, so any call that reaches
        // here that early does nothing.
        if (mClear == null) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0 && isEnabled();
        setCompoundDrawables(d[0], d[1], show ? mClear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The identity check means the icon must be showing. The hit zone is the icon's width just
        // inside the right padding: for width 300, padding 20 and icon 19, x must be at least 261.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClear
                && event.getX() >= getWidth() - getPaddingRight() - mClear.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
