/*
 * Looks up the three views of WithdrawalFragment by id in the source view and stores them in its
 * fields, then clears them on unbind. The binding keeps its target until unbind runs, and unbind
 * may run only once.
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

public class WithdrawalFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private WithdrawalFragment target;

    @UiThread
    public WithdrawalFragment_ViewBinding(WithdrawalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or a view has another type, so a
        // layout without these views fails at bind time.
        target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
        target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
        target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's view references once the views are unbound.
        target._emptyView = null;
        target._recyclerView = null;
        target._thdHeadFrame = null;
    }
}
