/*
 * Looks up the carousel pager and its line indicator under source by id and stores them in
 * BannerItem's fields; unbind clears them. A missing view or one of another class makes the
 * constructor throw, so BannerItem.setViews can use both fields without null checks.
 */
package com.dalnetra.platform.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.widget.slider_page.SimpleViewPager;
import com.lormerix.widget.slider_page.indicator.ViewpagerIndicator.LinePageIndicator;
import com.dalnetra.platform.R;

public class BannerItem_ViewBinding implements Unbinder {
  private BannerItem target;

  @UiThread
  public BannerItem_ViewBinding(BannerItem target, View source) {
    this.target = target;

    target.simpleSlider = Utils.findRequiredViewAsType(source, R.id.simple_slider, "field 'simpleSlider'", SimpleViewPager.class);
    target.underlineIndicator = Utils.findRequiredViewAsType(source, R.id.underline_indicator, "field 'underlineIndicator'", LinePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerItem target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleSlider = null;
    target.underlineIndicator = null;
  }
}
