/*
 * Hosts the home banner carousel in one list row. setViews wires a SliderImageAdapter, a line
 * indicator and a page transformer to the pager once; handleData then swaps the adapter's banners
 * and restarts auto-scroll, so it relies on setViews having run first.
 */
package com.dalnetra.platform.adapter.home;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.widget.slider_page.SimpleViewPager;
import com.lormerix.widget.slider_page.indicator.ViewpagerIndicator.LinePageIndicator;
import com.lormerix.widget.slider_page.transformers.DefaultTransformer;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;

import java.util.List;

public class BannerItem extends AbsDelegateAdapter<List<HomeBean.DataBean.BannerBean>> {
  @BindView(R.id.simple_slider)
  SimpleViewPager simpleSlider;
  @BindView(R.id.underline_indicator)
  LinePageIndicator underlineIndicator;
  private SliderImageAdapter sliderImageAdapter;

  @Override
  public int getLayoutResId() {
    return R.layout.adapter_banner_item;
  }

  @Override
  public void setViews() {
    // The pager and its indicator share this one adapter instance, which handleData refills on
    // each bind.
    sliderImageAdapter = new SliderImageAdapter(simpleSlider.getContext(), SizeUtils.dp2px(5));
    simpleSlider.setAdapter(sliderImageAdapter);
    underlineIndicator.setViewPager(simpleSlider);
    simpleSlider.setSliderDuration(5000);
    simpleSlider.setPageTransformer(new DefaultTransformer());
  }

  @Override
  public void handleData(RecyclerView.ViewHolder viewHolder, List<HomeBean.DataBean.BannerBean> bannerList, int position) {
    // Clearing before adding keeps a rebound row from piling up the previous banner list; the
    // notify call after both steps makes the pager rebuild its pages.
    sliderImageAdapter.clearBanner();
    sliderImageAdapter.addImageInfo(bannerList);
    simpleSlider.getAdapter().notifyDataSetChanged();
    simpleSlider.startAutoScroll(true);
  }
}
