/*
 * Binds the six views of ScenicAreaDetailsActivity. The constructor looks each id up under a root
 * view and stores the view in the matching activity field. unbind nulls those fields so the
 * activity no longer holds the views. Each binding can be unbound only once.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;

public class ScenicAreaDetailsActivity_ViewBinding implements Unbinder {
    private ScenicAreaDetailsActivity target;

    @UiThread
    public ScenicAreaDetailsActivity_ViewBinding(ScenicAreaDetailsActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScenicAreaDetailsActivity_ViewBinding(ScenicAreaDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view is not
        // of the given class. A layout change that drops one of these ids therefore fails here, at
        // bind time.
        target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
        target._back = Utils.findRequiredViewAsType(source, R.id.back, "field '_back'", ImageView.class);
        target._like = Utils.findRequiredViewAsType(source, R.id.like, "field '_like'", ImageView.class);
        target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
        target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
        target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScenicAreaDetailsActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw IllegalStateException
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._toolbar = null;
        target._back = null;
        target._like = null;
        target._recyclerView = null;
        target._thdHeadFrame = null;
        target._emptyView = null;
    }
}
