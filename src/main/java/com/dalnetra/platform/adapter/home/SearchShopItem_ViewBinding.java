/*
 * Connects each @BindView field of a SearchShopItem to its view in a row layout and clears those
 * fields again. The constructor looks up all seven views by id under source and stores them on the
 * target. unbind nulls them and drops the stored target, so the item no longer references those
 * views.
 */
package com.dalnetra.platform.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.roundwidget.THDRoundButton;
import com.dalnetra.platform.R;

public class SearchShopItem_ViewBinding implements Unbinder {
    private SearchShopItem target;

    @UiThread
    public SearchShopItem_ViewBinding(SearchShopItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the view is not of the given class. The quoted text names the field in that message.
        target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", THDRadiusImageView.class);
        target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
        target._ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field '_ratingBar'", RatingBar.class);
        target._grade = Utils.findRequiredViewAsType(source, R.id.grade, "field '_grade'", TextView.class);
        target._isBus = Utils.findRequiredViewAsType(source, R.id.isBus, "field '_isBus'", THDRoundButton.class);
        target._text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field '_text1'", TextView.class);
        target._text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field '_text2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShopItem target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._img = null;
        target._title = null;
        target._ratingBar = null;
        target._grade = null;
        target._isBus = null;
        target._text1 = null;
        target._text2 = null;
    }
}
