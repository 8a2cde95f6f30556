/*
 * Builds a settings-style row in code: a horizontal LinearLayout with a title that takes the spare
 * width, a wrap-content detail text and an accessory container. setAccessoryType empties the
 * container and fills it according to the type. addAccessoryCustomView appends to the container
 * without clearing it or changing the recorded type, so a later setAccessoryType removes those
 * custom views.
 */
package com.lormerix.library.common.widget.grouplist;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A list row: a title on the left, a detail text and an accessory on the right. The accessory
 * is nothing, a chevron, a switch, or views added with {@link #addAccessoryCustomView(View)}.
 */
public class THDCommonListItemView extends LinearLayout {
    public static final int ACCESSORY_TYPE_NONE = 0;
    public static final int ACCESSORY_TYPE_CHEVRON = 1;
    public static final int ACCESSORY_TYPE_SWITCH = 2;
    public static final int ACCESSORY_TYPE_CUSTOM = 3;

    private final TextView mText;
    private final TextView mDetail;
    private final LinearLayout mAccessory;
    private SwitchCompat mSwitch;
    private int mAccessoryType = ACCESSORY_TYPE_NONE;

    public THDCommonListItemView(Context context) {
        this(context, null);
    }

    public THDCommonListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
        // White is applied only when the layout or style gave no background, so one set in XML is
        // kept.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mText.setTextColor(0xFF333333);
        // Zero width with weight 1 makes the title take whatever width the detail and accessory
        // leave, which pushes them to the right edge.
        addView(mText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDetail = new TextView(context);
        mDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDetail.setTextColor(0xFF999999);
        addView(mDetail, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mAccessory = new LinearLayout(context);
        mAccessory.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = SizeUtils.dp2px(8);
        // The 8dp left margin keeps the accessory apart from the detail text.
        addView(mAccessory, lp);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public CharSequence getText() {
        return mText.getText();
    }

    public void setDetailText(CharSequence text) {
        mDetail.setText(text);
    }

    public int getAccessoryType() {
        return mAccessoryType;
    }

    public void setAccessoryType(int type) {
        mAccessoryType = type;
        // Emptying the container first means switching types never stacks two accessories. For
        // NONE and CUSTOM the container is left empty.
        mAccessory.removeAllViews();
        switch (type) {
            case ACCESSORY_TYPE_CHEVRON:
                TextView chevron = new TextView(getContext());
                // The chevron is a text glyph, so it takes its size and colour from the text
                // settings below.
                chevron.setText("\u203A");
                chevron.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                chevron.setTextColor(0xFFBBBBBB);
                mAccessory.addView(chevron);
                break;
            case ACCESSORY_TYPE_SWITCH:
                // The switch is created once and reused, so its checked state and listener survive
                // switching to another type and back.
                if (mSwitch == null) {
                    mSwitch = new SwitchCompat(getContext());
                }
                mAccessory.addView(mSwitch);
                break;
            // NONE and CUSTOM add nothing here. CUSTOM only records the type, and views come from
            // addAccessoryCustomView.
            default:
                break;
        }
    }

    /**
     * The switch of a row of type ACCESSORY_TYPE_SWITCH (null before that type is set).
     */
    public CompoundButton getSwitch() {
        return mSwitch;
    }

    public void addAccessoryCustomView(View view) {
        // Views pile up in call order and stay until the next setAccessoryType call clears them.
        mAccessory.addView(view);
    }
}
