/*
 * Smoothly scrolls a RecyclerView to an adapter position and controls where that row stops.
 */
package com.lormerix.library.widget.linkage.manager;

import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewScrollHelper {

    /**
     * Smoothly scrolls rv to position; snapMode is LinearSmoothScroller.SNAP_TO_START (-1),
     * SNAP_TO_END (1) or SNAP_TO_ANY (0): where the row ends up in the list.
     */
    public static void smoothScrollToPosition(RecyclerView rv, final int snapMode, int position) {
        // Does nothing when there is no layout manager or adapter yet, or the position is at or
        // past the item count.
        if (rv.getLayoutManager() == null || rv.getAdapter() == null || position >= rv.getAdapter().getItemCount()) {
            return;
        }
        // Returning the same mode for both axes makes it work for vertical and horizontal lists
        // alike.
        LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return snapMode;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return snapMode;
            }
        };
        scroller.setTargetPosition(position);
        // The layout manager drives the scroll; this returns at once while the scroll runs.
        rv.getLayoutManager().startSmoothScroll(scroller);
    }
}
