/*
 * Binds RecordFragment's empty view, list and pull-to-refresh frame from the inflated layout; the
 * fragment's getters pass these views to the paging base class. unbind nulls all three fields, and
 * only the first call succeeds.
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

public class RecordFragment_ViewBinding implements Unbinder {
    private RecordFragment target;

    @UiThread
    public RecordFragment_ViewBinding(RecordFragment target, View source) {
        this.target = target;
        // Required lookups fail at once if an id is missing or the view has another type, so the
        // getters never return an unbound field.
        target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
        target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
        target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so a repeated unbind reaches the exception
            // above.
            this.target = null;
            target._emptyView = null;
            target._recyclerView = null;
            target._thdHeadFrame = null;
        }
    }
}
