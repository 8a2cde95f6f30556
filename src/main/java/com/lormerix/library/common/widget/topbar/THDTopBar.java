/*
 * Builds a title bar in code as a RelativeLayout with a centred single-line title and two
 * horizontal containers pinned to the left and right edges. Each add method creates a styled
 * button, appends it to its side's container and returns it so the caller can attach listeners.
 * Buttons on one side line up in the order they were added. setTitle returns the title view so it
 * can be styled further.
 */
package com.lormerix.library.common.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.library.common.widget.alpha.AlphaImageButton;
import com.lormerix.library.common.widget.alpha.AlphaTextView;

/**
 * A title bar: a centred title, buttons on the left (back) and on the right (text or image).
 * The caller sets the click listeners on the buttons it adds.
 */
public class THDTopBar extends RelativeLayout {
    private final TextView mTitle;
    private final LinearLayout mLeft;
    private final LinearLayout mRight;

    public THDTopBar(Context context) {
        this(context, null);
    }

    public THDTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(SizeUtils.dp2px(48));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(0xFF333333);
        mTitle.setSingleLine();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, not between the side containers, so a long title
        // can run under the buttons.
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitle, lp);
        // The sides are added after the title, so where they overlap, they are drawn on top of it.
        mLeft = addSide(ALIGN_PARENT_LEFT);
        mRight = addSide(ALIGN_PARENT_RIGHT);
    }

    private LinearLayout addSide(int rule) {
        LinearLayout side = new LinearLayout(getContext());
        side.setGravity(Gravity.CENTER_VERTICAL);
        // Full bar height lets buttons with match_parent height fill the bar.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        addView(side, lp);
        return side;
    }

    public TextView setTitle(String title) {
        mTitle.setText(title);
        return mTitle;
    }

    /**
     * A "‹" back button on the left; the caller makes it finish the screen.
     */
    public TextView addLeftBackImageButton() {
        AlphaTextView back = new AlphaTextView(getContext());
        back.setText("\u2039");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        back.setTextColor(0xFF333333);
        back.setGravity(Gravity.CENTER);
        // The extra 4dp of bottom padding lifts the glyph within the bar.
        back.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), SizeUtils.dp2px(4));
        // Each call adds another button after any already on the left.
        mLeft.addView(back, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return back;
    }

    public TextView addRightTextButton(String text, int id) {
        AlphaTextView button = new AlphaTextView(getContext());
        // The id lets the caller find the button later, or tell clicks apart in one shared
        // listener.
        button.setId(id);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(0xFF333333);
        button.setGravity(Gravity.CENTER);
        button.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        // Right-side buttons line up left to right in call order.
        mRight.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }

    public AlphaImageButton addRightImageButton(int drawableRes, int id) {
        AlphaImageButton button = new AlphaImageButton(getContext());
        button.setId(id);
        button.setImageResource(drawableRes);
        // A 48dp square touch target, whatever the drawable's own size.
        int size = SizeUtils.dp2px(48);
        mRight.addView(button, new LinearLayout.LayoutParams(size, size));
        return button;
    }
}
