package com.lormerix.library.common.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lormerix.library.common.widget.dialog.THDViewHelper;

/**
 * A rounded rectangle background with an optional border. Without a set radius it is a pill
 * (radius half its height).
 */
public class THDRoundButtonDrawable extends GradientDrawable {
    private boolean mRadiusAdjustBounds = true;

    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (mRadiusAdjustBounds) {
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }

    /**
     * Puts a pill drawable behind a round widget, in the colour of the background its layout gave
     * (a layout's own drawable, other than a plain colour, is kept).
     */
    static void applyTo(View view) {
        Drawable old = view.getBackground();
        if (old != null && !(old instanceof ColorDrawable)) {
            return;
        }
        THDRoundButtonDrawable bg = new THDRoundButtonDrawable();
        bg.setColor(old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : Color.TRANSPARENT);
        THDViewHelper.setBackgroundKeepingPadding(view, bg);
    }

    public static class Builder {
        private Context mContext;
        private int mRadius = -1;
        private int mBackgroundColor = Color.TRANSPARENT;
        private int mBorderColor = Color.TRANSPARENT;
        private int mBorderWidth;

        public Builder setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        /**
         * Needed when a colour is given as a colour resource id.
         */
        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        /**
         * A colour value (such as Color.WHITE) or a colour resource id (such as R.color.x).
         */
        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        /**
         * A colour value or a colour resource id.
         */
        public Builder setBorderColor(int color) {
            mBorderColor = color;
            return this;
        }

        public Builder setBorderWidth(int width) {
            mBorderWidth = width;
            return this;
        }

        public THDRoundButtonDrawable build() {
            THDRoundButtonDrawable drawable = new THDRoundButtonDrawable();
            drawable.setColor(resolve(mBackgroundColor));
            if (mBorderWidth > 0) {
                drawable.setStroke(mBorderWidth, resolve(mBorderColor));
            }
            if (mRadius >= 0) {
                drawable.mRadiusAdjustBounds = false;
                drawable.setCornerRadius(mRadius);
            }
            return drawable;
        }

        /**
         * A value that names a colour resource is read from it; any other value is the colour.
         */
        private int resolve(int color) {
            if (mContext != null) {
                try {
                    if ("color".equals(mContext.getResources().getResourceTypeName(color))) {
                        return ContextCompat.getColor(mContext, color);
                    }
                } catch (Resources.NotFoundException e) {
                    // not a resource id: a colour value
                }
            }
            return color;
        }
    }
}
