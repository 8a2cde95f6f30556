/*
 * An image view that keeps a checked flag, shows it through image alpha, exposes it to its
 * drawable as state_checked, and tells an optional listener on each real change. setChecked is the
 * single place the state changes; toggle calls it, and it triggers the drawable state rebuild.
 */
package com.lormerix.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.Checkable;

/**
 * An ImageView with a checked state (its drawable sees state_checked; unchecked it is dimmed).
 */
public class CheckableImageView extends AppCompatImageView implements Checkable {
    /**
     * The single state merged into the drawable state while checked.
     */
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableImageView view, boolean isChecked);
    }

    public CheckableImageView(Context context) {
        this(context, null);
    }

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts unchecked, so it starts dimmed at alpha 0x66 (102 of 255, about 40%).
        setImageAlpha(0x66);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value does nothing, so the listener hears only real changes and
        // setChecked(false) on a new view stays silent.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        setImageAlpha(checked ? 0xFF : 0x66);
        // Makes the view call onCreateDrawableState again, so the drawable sees the new
        // state_checked.
        refreshDrawableState();
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one spare slot, which mergeDrawableStates needs to append state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
