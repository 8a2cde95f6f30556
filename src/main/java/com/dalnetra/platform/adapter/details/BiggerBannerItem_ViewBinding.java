/*
 * Looks up the slider pager and the line indicator in the inflated item view and assigns them to
 * the BiggerBannerItem fields. unbind clears those fields again. findRequiredViewAsType throws if
 * an id is missing or has the wrong view type, so a layout mismatch fails here at bind time.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.widget.slider_page.SimpleViewPager;
import com.lormerix.widget.slider_page.indicator.ViewpagerIndicator.LinePageIndicator;
import com.dalnetra.platform.R;

public class BiggerBannerItem_ViewBinding implements Unbinder {
  private BiggerBannerItem target;

  @UiThread
  public BiggerBannerItem_ViewBinding(BiggerBannerItem target, View source) {
    this.target = target;

    target._simpleSlider = Utils.findRequiredViewAsType(source, R.id.simple_slider, "field '_simpleSlider'", SimpleViewPager.class);
    target.underlineIndicator = Utils.findRequiredViewAsType(source, R.id.underline_indicator, "field 'underlineIndicator'", LinePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiggerBannerItem target = this.target;
    // A second unbind throws, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._simpleSlider = null;
    target.underlineIndicator = null;
  }
}
