/*
 * Finds the _title and _more views of a TitleItem by id under a row view. unbind clears them along
 * with the stored target.
 */
package com.dalnetra.platform.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class TitleItem_ViewBinding implements Unbinder {
    private TitleItem target;

    @UiThread
    public TitleItem_ViewBinding(TitleItem target, View source) {
        this.target = target;

        // Throws IllegalStateException when either view is missing or is not a TextView.
        target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
        target._more = Utils.findRequiredViewAsType(source, R.id.more, "field '_more'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleItem target = this.target;
        // Calling unbind twice throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._title = null;
        target._more = null;
    }
}
