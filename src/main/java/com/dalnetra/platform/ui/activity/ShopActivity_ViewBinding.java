/*
 * Connects ShopActivity's ten view fields to views found by id in its layout, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches the given view. Each lookup uses findRequiredViewAsType, which throws when an id is
 * missing or a view has another type, so the layout must contain all ten ids. After unbind the
 * fields are null, and a second unbind throws.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.dalnetra.platform.R;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // The content view must be set before this runs, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    target._back = Utils.findRequiredViewAsType(source, R.id.back, "field '_back'", ImageView.class);
    target._search = Utils.findRequiredViewAsType(source, R.id.search, "field '_search'", ImageView.class);
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target.toolbarLayoutTopic = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_topic, "field 'toolbarLayoutTopic'", CollapsingToolbarLayout.class);
    target._tab = Utils.findRequiredViewAsType(source, R.id.tab, "field '_tab'", THDTabSegment.class);
    target.appBarTopic = Utils.findRequiredViewAsType(source, R.id.app_bar_topic, "field 'appBarTopic'", AppBarLayout.class);
    target._mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field '_mViewPager'", ViewPager.class);
    target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", ImageView.class);
    target._service = Utils.findRequiredViewAsType(source, R.id.service, "field '_service'", AlphaTextView.class);
    target._orderConfirm = Utils.findRequiredViewAsType(source, R.id.orderConfirm, "field '_orderConfirm'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target._back = null;
    target._search = null;
    target._toolbar = null;
    target.toolbarLayoutTopic = null;
    target._tab = null;
    target.appBarTopic = null;
    target._mViewPager = null;
    target._img = null;
    target._service = null;
    target._orderConfirm = null;
  }
}
