/*
 * Binds the top bar, content text and photo views of SystemMsgDetailsActivity from a root view
 * into its fields, and unbind clears them again.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class SystemMsgDetailsActivity_ViewBinding implements Unbinder {
    private SystemMsgDetailsActivity target;

    @UiThread
    public SystemMsgDetailsActivity_ViewBinding(SystemMsgDetailsActivity target) {
        // The decor view is used as the root, so the lookups cover the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemMsgDetailsActivity_ViewBinding(SystemMsgDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view type differs.
        target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
        target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
        target._photo = Utils.findRequiredViewAsType(source, R.id.photo, "field '_photo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMsgDetailsActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._topbar = null;
        target._content = null;
        target._photo = null;
    }
}
