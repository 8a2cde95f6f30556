/*
 * Looks up the forum screen's top bar, post button, tab strip, pager, search view and empty view
 * by id and stores them in the fragment's fields. Unbind nulls those fields. The constructor fails
 * if any id is missing or holds a view of another type. Unbind throws when called a second time,
 * because the stored fragment is cleared on the first call.
 */
package com.dalnetra.platform.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.dalnetra.platform.R;

public class TieBaFragment_ViewBinding implements Unbinder {
  private TieBaFragment target;
  
  @UiThread
  public TieBaFragment_ViewBinding(TieBaFragment target, View source) {
    // The stored fragment is the only link unbind has to it; a null here means the binding is
    // released.
    this.target = target;
    
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", RelativeLayout.class);
    target._releaseTie = Utils.findRequiredViewAsType(source, R.id.releaseTie, "field '_releaseTie'", AlphaTextView.class);
    target._tab = Utils.findRequiredViewAsType(source, R.id.tab, "field '_tab'", THDTabSegment.class);
    // The layout id viewpager feeds the field _mViewPager, which the fragment later gives its page
    // adapter.
    target._mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field '_mViewPager'", ViewPager.class);
    target._search = Utils.findRequiredViewAsType(source, R.id.search, "field '_search'", THDRoundTextView.class);
    // Also required here, because the fragment uses this view for both its loading and retry
    // states.
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    TieBaFragment target = this.target;
    // Guards against a second unbind, which would otherwise find nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // All six fields are nulled, so the fragment keeps no views of the discarded layout.
    target._topbar = null;
    target._releaseTie = null;
    target._tab = null;
    target._mViewPager = null;
    target._search = null;
    target._emptyView = null;
  }
}
