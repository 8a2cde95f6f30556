/*
 * Clips the image's normal drawing to a rounded rectangle built fresh in each onDraw from the
 * view's current size. Either setter stores its value and invalidates, so the next draw picks up
 * the shape.
 */
package com.lormerix.library.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView drawn with rounded corners, or as a circle.
 */
public class THDRadiusImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private boolean mCircle;
    private int mRadius;

    public THDRadiusImageView(Context context) {
        this(context, null);
    }

    public THDRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircle(boolean circle) {
        mCircle = circle;
        invalidate();
    }

    public void setCornerRadius(int radius) {
        mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without circle mode or a positive radius there is nothing to clip, so the image draws as
        // usual.
        if (!mCircle && mRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        // Circle mode uses half the shorter side: a 200 by 100 view gives r = 50, so a view that
        // is not square gets semicircular ends rather than a circle.
        float r = mCircle ? Math.min(getWidth(), getHeight()) / 2f : mRadius;
        mPath.reset();
        mPath.addRoundRect(mRect, r, r, Path.Direction.CW);
        // Saving before the clip and restoring after keeps the clip from reaching anything drawn
        // on this canvas later.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
