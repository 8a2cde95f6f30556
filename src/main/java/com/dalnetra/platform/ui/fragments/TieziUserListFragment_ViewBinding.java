/*
 * Looks up the three views of TieziUserListFragment by id in the source view and stores them in
 * its fields, then clears them on unbind. The binding keeps its target until unbind runs, and
 * unbind may run only once.
 */
package com.dalnetra.platform.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;

public class TieziUserListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private TieziUserListFragment target;

    @UiThread
    public TieziUserListFragment_ViewBinding(TieziUserListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or the view has another type, so a
        // layout missing these views fails as soon as it is bound.
        target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
        target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
        target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TieziUserListFragment target = this.target;
        // Target is cleared before the fields, so a repeated unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no views, so its getters return null until it is bound
        // again.
        target._recyclerView = null;
        target._thdHeadFrame = null;
        target._emptyView = null;
    }
}
