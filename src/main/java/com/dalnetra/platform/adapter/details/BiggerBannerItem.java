/*
 * Renders a list item as an auto-scrolling image slider with a line page indicator under it.
 * setViews builds a single ImageAdapter, attaches it to the pager and to the indicator, and sets
 * the scroll interval and page transformer. handleData then replaces that adapter's images with
 * each bound list and restarts auto-scroll. setViews must run before handleData, because
 * handleData uses the adapter that setViews creates.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.widget.slider_page.SimpleViewPager;
import com.lormerix.widget.slider_page.indicator.ViewpagerIndicator.LinePageIndicator;
import com.lormerix.widget.slider_page.transformers.DefaultTransformer;
import com.dalnetra.platform.R;

import java.util.List;

public class BiggerBannerItem extends AbsDelegateAdapter<List<String>> {

    @BindView(R.id.simple_slider)
    SimpleViewPager _simpleSlider;

    @BindView(R.id.underline_indicator)
    LinePageIndicator underlineIndicator;

    private ImageAdapter sliderImageAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_bigger_banner_item;
    }

    @Override
    public void setViews() {
        sliderImageAdapter = new ImageAdapter(_simpleSlider.getContext());
        _simpleSlider.setAdapter(sliderImageAdapter);

        // The indicator is bound only after the adapter is set, so it follows the same pages.
        underlineIndicator.setViewPager(_simpleSlider);
        //自动滚动的时间间隔
        _simpleSlider.setSliderDuration(3000);

        //设置动画
        _simpleSlider.setPageTransformer(new DefaultTransformer());
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, List<String> banners, int itemPosition) {
        //更换banner
        sliderImageAdapter.clearBanner();
        sliderImageAdapter.addImageInfo(banners);
        // The pager's adapter is the same ImageAdapter instance, so this notify makes the pager
        // read getCount again after the list was replaced.
        _simpleSlider.getAdapter().notifyDataSetChanged();
        _simpleSlider.startAutoScroll(true);
    }
}
