/*
 * Stores badge text, colour, border and visibility, and pushes them all to a TextView once
 * BottomNavigationBar binds one. Each setter stores its value and calls update, which returns
 * early until bind has run, so calls made before the bar is built are kept and applied when bind
 * calls update.
 */
package com.lormerix.library.widget.bottomnavigation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

/**
 * A small text badge on a bottom bar tab (an unread count). It keeps its state until the bar has
 * built the tab, and shows it from then on.
 */
public class TextBadgeItem {
    private CharSequence mText;
    private int mBackgroundColorRes;
    private int mBorderWidth;
    private boolean mHidden;
    /**
     * null until bind runs, which the bar does in initialise.
     */
    private TextView mView;

    public TextBadgeItem setBorderWidth(int width) {
        mBorderWidth = width;
        update();
        return this;
    }

    public TextBadgeItem setBackgroundColorResource(int colorRes) {
        mBackgroundColorRes = colorRes;
        update();
        return this;
    }

    public TextBadgeItem setText(CharSequence text) {
        mText = text;
        update();
        return this;
    }

    public TextBadgeItem hide() {
        return hide(false);
    }

    /**
     * animate is not read; hiding takes effect at once.
     */
    public TextBadgeItem hide(boolean animate) {
        mHidden = true;
        update();
        return this;
    }

    public TextBadgeItem show(boolean animate) {
        mHidden = false;
        update();
        return this;
    }

    void bind(TextView view) {
        mView = view;
        update();
    }

    private void update() {
        // Before binding only the fields change.
        if (mView == null) {
            return;
        }
        // A new drawable on each update, so every call repaints the colour and the border
        // together.
        GradientDrawable bg = new GradientDrawable();
        // A radius equal to the minimum height rounds the badge into a circle or pill; the bar
        // sets that height to 16dp.
        bg.setCornerRadius(mView.getMinHeight());
        // 0 means no colour resource was set, which gives red.
        bg.setColor(mBackgroundColorRes == 0 ? Color.RED : ContextCompat.getColor(mView.getContext(), mBackgroundColorRes));
        bg.setStroke(mBorderWidth, Color.WHITE);
        mView.setBackground(bg);
        mView.setText(mText);
        // Reapplies visibility each time, so text set while hidden stays hidden until show.
        mView.setVisibility(mHidden ? View.GONE : View.VISIBLE);
    }
}
