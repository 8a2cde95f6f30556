/*
 * Places a horizontally scrolling strip of scenic spot cards in one row of the home list. setViews
 * builds the inner RecyclerView once around mDataList; handleData refills that list and refreshes
 * the inner adapter.
 */
package com.dalnetra.platform.adapter.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;
import com.dalnetra.platform.ui.widget.HorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

public class ScenicGalleryItemItem extends AbsDelegateAdapter<List<HomeBean.DataBean.ScenicSpotBean>> {
  @BindView(R.id.horizontalRecyclerView)
  HorizontalRecyclerView horizontalRecyclerView;
  /**
   * The inner adapter is constructed with this list, so it must be changed in place; assigning a
   * new list would leave the adapter showing the old one.
   */
  private List<HomeBean.DataBean.ScenicSpotBean> mDataList = new ArrayList<>();

  @Override
  public void setViews() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(horizontalRecyclerView.getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    horizontalRecyclerView.setLayoutManager(linearLayoutManager);
    horizontalRecyclerView.setAdapter(new CommonRcvAdapter<HomeBean.DataBean.ScenicSpotBean>(mDataList) {

      @NonNull
      @Override
      public AdapterItem createItem(Object type) {
        // Every position gets the same card type, whatever the type object.
        return new ScenicAreaItem();
      }
    });
  }

  @Override
  public int getLayoutResId() {
    return R.layout.adapter_horizontal_gallery_item;
  }

  @Override
  public void handleData(RecyclerView.ViewHolder viewHolder, List<HomeBean.DataBean.ScenicSpotBean> scenicSpots, int position) {
    mDataList.clear();
    // A null list makes addAll throw NullPointerException after the old items have already been
    // cleared.
    mDataList.addAll(scenicSpots);
    horizontalRecyclerView.getAdapter().notifyDataSetChanged();
  }
}
