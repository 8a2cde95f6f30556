/*
 * Butter Knife binding for MapLocationActivity. It fills the five view fields by id from the
 * window's decor view, or from a given root view, and unbind clears them all.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class MapLocationActivity_ViewBinding implements Unbinder {
  private MapLocationActivity target;

  @UiThread
  public MapLocationActivity_ViewBinding(MapLocationActivity target) {
    // Uses the whole window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapLocationActivity_ViewBinding(MapLocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing from the layout, so
    // a layout without one of these views fails here at bind time.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field '_mMapView'", MapView.class);
    target._ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_center_location, "field '_ivCenterLocation'", ImageView.class);
    target._ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field '_ivLocation'", ImageView.class);
    target._mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field '_mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocationActivity target = this.target;
    // Unbinding a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._mMapView = null;
    target._ivCenterLocation = null;
    target._ivLocation = null;
    target._mRecyclerView = null;
  }
}
