/*
 * Fills ScenicAreaItem's six view fields, including the FlexboxLayout that holds tag chips, by id
 * lookup under the row view; unbind reverses this by nulling each field and the target.
 */
package com.dalnetra.platform.adapter.like;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.dalnetra.platform.R;

public class ScenicAreaItem_ViewBinding implements Unbinder {

    private ScenicAreaItem target;

    @UiThread
    public ScenicAreaItem_ViewBinding(ScenicAreaItem target, View source) {
        this.target = target;

        // A missing id or mismatched view type makes the lookup fail, and the quoted string names
        // the field in that error.
        target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", THDRadiusImageView.class);
        target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
        target._ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field '_ratingBar'", RatingBar.class);
        target._grade = Utils.findRequiredViewAsType(source, R.id.grade, "field '_grade'", TextView.class);
        target._flexbox = Utils.findRequiredViewAsType(source, R.id.flexbox, "field '_flexbox'", FlexboxLayout.class);
        target._text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field '_text1'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScenicAreaItem target = this.target;
        // Guards against unbinding twice; the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._img = null;
        target._title = null;
        target._ratingBar = null;
        target._grade = null;
        // After this, createTagView or handleData on the same item would hit null views.
        target._flexbox = null;
        target._text1 = null;
    }
}
