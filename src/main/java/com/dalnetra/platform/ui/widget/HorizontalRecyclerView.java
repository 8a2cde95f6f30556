/*
 * A RecyclerView that can auto-scroll back and forth horizontally and that negotiates touch
 * ownership with its parents. start posts an AutoPollTask that scrolls 2 px every 16 ms and
 * reposts itself, flipping direction at each end, and stop removes the pending post.
 * dispatchTouchEvent pauses that loop on touch down, decides on each move whether the gesture is
 * horizontal, and resumes the loop on release if start was ever called. The running and canRun
 * flags are shared by the touch path, start/stop and the task.
 */
package com.dalnetra.platform.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class HorizontalRecyclerView extends RecyclerView {

    /**
     * This is the delay between ticks. At 2 px per tick it gives about 125 px per second.
     */
    private static final long TIME_AUTO_POLL = 16;
    AutoPollTask autoPollTask;
    private boolean running;
    /**
     * Set only by start and never cleared in this class, so after the first start every finger
     * release restarts auto-scrolling.
     */
    private boolean canRun;
    int lastX = 0;
    int lastY = 0;

    private enum SCROLL_TYPE {
        LEFT,
        RIGHT,
    }

    private SCROLL_TYPE scrollType = SCROLL_TYPE.RIGHT;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        boolean disallow = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture from the first touch and pauses auto-scrolling while the
                // finger is down. The first move is measured from here.
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                if(running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, not from the down point, and a tie
                // counts as horizontal. For example, dx 5 and dy 3 keeps the parent out, while dx
                // 2 and dy 6 lets it intercept for vertical scrolling.
                int deltaX = Math.abs(x - lastX);
                int deltaY = Math.abs(y - lastY);
                if (deltaX >= deltaY) {
                    //滑动距离处于水平方向
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    disallow = false;
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if(canRun) {
                    start();
                }
                break;
        }
        ViewParent viewParent = this;
        try {
            // walk up to the enclosing ViewPager; without one the walk ends in an exception that is ignored.
            // A vertical move releases it and its parents as well.
            boolean canRequestParent = false;
            while (!canRequestParent) {
                viewParent = viewParent.getParent();
                canRequestParent = viewParent instanceof ViewPager;
            }
            viewParent.requestDisallowInterceptTouchEvent(disallow);
        } catch (Exception ignore) {
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Removing any pending post first keeps a single tick chain alive, so repeated start calls do
     * not multiply the scroll speed.
     */
    public void start() {
        if(running) {
            stop();
        }
        if(autoPollTask == null) {
            autoPollTask = new AutoPollTask(this);
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    class AutoPollTask implements Runnable {

        private final WeakReference<HorizontalRecyclerView> mReference;

        public AutoPollTask(HorizontalRecyclerView reference) {
            this.mReference = new WeakReference<HorizontalRecyclerView>(reference);
        }

        @Override
        public void run() {
            HorizontalRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // The cast requires the layout manager to be a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // scrollType is the enclosing view's field, so the direction survives across
                // ticks. The view moves right until canScrollHorizontally(1) turns false, then
                // left until canScrollHorizontally(-1) turns false.
                if (scrollType == SCROLL_TYPE.RIGHT && (!recyclerView.canScrollHorizontally(1))) {
                    scrollType = SCROLL_TYPE.LEFT;
                } else if (scrollType == SCROLL_TYPE.LEFT && (!recyclerView.canScrollHorizontally(-1))) {
                    scrollType = SCROLL_TYPE.RIGHT;
                }
                int move = scrollType == SCROLL_TYPE.RIGHT ? 2 : -2;

                recyclerView.scrollBy(move, move);
                // Reposting is what keeps the loop going. Once running or canRun is false, or the
                // view is gone, no repost happens and the loop ends.
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
