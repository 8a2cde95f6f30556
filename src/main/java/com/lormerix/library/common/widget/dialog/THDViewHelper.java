package com.lormerix.library.common.widget.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.lormerix.library.utils.THDDirection;

import java.util.Map;
import java.util.WeakHashMap;

public class THDViewHelper {
    /** The last animation started on each view; an older one that ends late changes nothing. */
    private static final Map<View, Animation> RUNNING = new WeakHashMap<>();

    /**
     * Replaces the background without losing the padding the view had.
     */
    public static void setBackgroundKeepingPadding(View view, Drawable drawable) {
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setBackground(drawable);
        view.setPadding(l, t, r, b);
    }

    public static void fadeIn(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation) {
        run(view, new AlphaAnimation(0f, 1f), duration, listener, isNeedAnimation, true);
    }

    public static void fadeOut(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation) {
        run(view, new AlphaAnimation(1f, 0f), duration, listener, isNeedAnimation, false);
    }

    /**
     * Slides the view in, moving in the given direction, and leaves it VISIBLE.
     */
    public static void slideIn(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation, THDDirection direction) {
        float[] from = move(direction, -1);
        run(view, slide(from[0], 0, from[1], 0), duration, listener, isNeedAnimation, true);
    }

    /**
     * Slides the view out, moving in the given direction, and leaves it GONE.
     */
    public static void slideOut(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation, THDDirection direction) {
        float[] to = move(direction, 1);
        run(view, slide(0, to[0], 0, to[1]), duration, listener, isNeedAnimation, false);
    }

    /**
     * The x and y share of the view's size to move by, in the direction (sign 1) or against it (-1).
     */
    private static float[] move(THDDirection direction, int sign) {
        switch (direction) {
            case LEFT_TO_RIGHT:
                return new float[]{sign, 0};
            case RIGHT_TO_LEFT:
                return new float[]{-sign, 0};
            case TOP_TO_BOTTOM:
                return new float[]{0, sign};
            default:
                return new float[]{0, -sign};
        }
    }

    private static Animation slide(float fromX, float toX, float fromY, float toY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }

    /**
     * Shows the view (show) at once, or hides it when the animation time is over. The end is
     * timed by a posted task, so the final state does not wait for the view to be drawn.
     */
    private static void run(final View view, final Animation anim, int duration, final Animation.AnimationListener listener,
                            boolean isNeedAnimation, final boolean show) {
        view.clearAnimation();
        RUNNING.put(view, anim);
        if (!isNeedAnimation) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        anim.setDuration(duration);
        anim.setFillAfter(!show);
        view.startAnimation(anim);
        if (listener != null) {
            listener.onAnimationStart(anim);
        }
        view.postDelayed(() -> {
            if (RUNNING.get(view) != anim) {
                return;
            }
            if (!show) {
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onAnimationEnd(anim);
            }
        }, duration);
    }
}
