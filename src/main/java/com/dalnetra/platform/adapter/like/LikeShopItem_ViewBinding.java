/*
 * Connects LikeShopItem's six view fields to views in an inflated row: the constructor looks each
 * one up by id under source and stores it on the target, and unbind nulls them again and drops the
 * target reference.
 */
package com.dalnetra.platform.adapter.like;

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

public class LikeShopItem_ViewBinding implements Unbinder {

    private LikeShopItem target;

    @UiThread
    public LikeShopItem_ViewBinding(LikeShopItem target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is of another type, naming
        // the quoted field in its error.
        target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", THDRadiusImageView.class);
        target._shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field '_shopName'", TextView.class);
        target._ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field '_ratingBar'", RatingBar.class);
        target._grade = Utils.findRequiredViewAsType(source, R.id.grade, "field '_grade'", TextView.class);
        target._isBus = Utils.findRequiredViewAsType(source, R.id.isBus, "field '_isBus'", THDRoundButton.class);
        target._text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field '_text1'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LikeShopItem target = this.target;
        // A second unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the item.
        this.target = null;

        target._img = null;
        target._shopName = null;
        target._ratingBar = null;
        target._grade = null;
        target._isBus = null;
        target._text1 = null;
    }
}
