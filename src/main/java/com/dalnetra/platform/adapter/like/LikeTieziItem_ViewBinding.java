/*
 * Assigns LikeTieziItem's four view fields by looking up the title, portrait, name and time ids
 * under the given root view; unbind clears them and the target.
 */
package com.dalnetra.platform.adapter.like;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.dalnetra.platform.R;

public class LikeTieziItem_ViewBinding implements Unbinder {

    private LikeTieziItem target;

    @UiThread
    public LikeTieziItem_ViewBinding(LikeTieziItem target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has a
        // different type.
        target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
        target._portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field '_portrait'", THDRadiusImageView.class);
        target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", TextView.class);
        target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LikeTieziItem target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches repeat calls.
        this.target = null;

        target._title = null;
        target._portrait = null;
        target._name = null;
        target._time = null;
    }
}
