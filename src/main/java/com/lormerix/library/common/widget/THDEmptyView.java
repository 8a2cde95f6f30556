/*
 * Builds its children in code: a spinner, an icon, a title, a detail line and a button, stacked
 * vertically and centred with 10dp top gaps. show sets the state through apply and makes the view
 * visible. The spinner appears only while loading, the icon only when not loading and an image is
 * set, and each text child only when its text is non-empty.
 */
package com.lormerix.library.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Covers a list while it loads, or when it is empty or failed: a spinner, or an icon, a title,
 * a detail line and a button.
 */
public class THDEmptyView extends LinearLayout {
    private final ProgressBar mLoading;
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mDetail;
    private final Button mButton;

    public THDEmptyView(Context context) {
        this(context, null);
    }

    public THDEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Being clickable, the view takes taps itself, so they do not reach the list beneath.
        setClickable(true);
        // A background set in XML is kept; white is used only when none is given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mLoading = new ProgressBar(context);
        mIcon = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setTextSize(16);
        mTitle.setTextColor(0xFF333333);
        mDetail = new TextView(context);
        mDetail.setTextColor(0xFF999999);
        mButton = new Button(context);
        // dp2px converts 10dp to pixels for the screen density.
        int gap = SizeUtils.dp2px(10);
        for (View v : new View[]{mLoading, mIcon, mTitle, mDetail, mButton}) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = gap;
            addView(v, lp);
        }
        // starts in the loading state; the layout decides whether it is visible
        apply(true, null, null, null, null);
    }

    /**
     * This only sets the image; the icon's visibility changes on the next show.
     */
    public void setIconRes(int drawableRes) {
        mIcon.setImageResource(drawableRes);
    }

    public void show(boolean loading) {
        // With null texts, the title, detail and button are hidden and the button's listener is
        // cleared.
        show(loading, null, null, null, null);
    }

    public void show(boolean loading, String title, String detail, String buttonText, View.OnClickListener onButtonClick) {
        apply(loading, title, detail, buttonText, onButtonClick);
        setVisibility(VISIBLE);
    }

    private void apply(boolean loading, String title, String detail, String buttonText, View.OnClickListener onButtonClick) {
        mLoading.setVisibility(loading ? VISIBLE : GONE);
        mIcon.setVisibility(!loading && mIcon.getDrawable() != null ? VISIBLE : GONE);
        setText(mTitle, title);
        setText(mDetail, detail);
        setText(mButton, buttonText);
        // The listener is replaced on every call; null removes it.
        mButton.setOnClickListener(onButtonClick);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // Both null and "" hide the view.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
