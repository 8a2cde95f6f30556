/*
 * Builds the store page pieces: a two-tab segment linked to an optional ViewPager, and three
 * DelegateRecAdapter sections for the store card, the review list and an image gallery. Each
 * section pairs an anonymous adapter with a vlayout layout helper and reports one fixed item type
 * for all its items, so a caller can stack the sections in one delegating list and tell them apart
 * by type. Nothing is stored between calls. Every factory returns a new adapter that captures only
 * its own arguments.
 */
package com.dalnetra.platform.ui.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BaseApp;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.shop.AppraiseItem;
import com.dalnetra.platform.adapter.shop.HorizontalGalleryItem;
import com.dalnetra.platform.adapter.shop.ShopItem;
import com.dalnetra.platform.adapter.shop.bean.AppraiseBean;
import com.dalnetra.platform.http.store_controller.bean.StoreDetailsBean;
import com.dalnetra.platform.vo.common.ShopBeanImpl;

import java.util.Arrays;
import java.util.List;

public class ShopHelper {

    /**
     * Each section reports one of these three distinct values. They also differ from the 11 and 22
     * used by TieBaHelper, so sections from both helpers can share one list without clashing item
     * types.
     */
    public static final int ITEM_TYPE_SHOP = 55;
    public static final int ITEM_TYPE_APPRAISE = 66;
    public static final int ITEM_TYPE_GALLERY = 77;

    /**
     * The two fixed tabs are added first, then the mode and indicator are set, the pager (which
     * may be null) is linked and the listener is attached. notifyDataChanged comes last so the
     * segment redraws with all of these settings in place.
     */
    public static void initTabSegment(THDTabSegment segment,
                                      @Nullable ViewPager viewPager,
                                      THDTabSelectedListenerImpl listener) {
        segment.addTab(createTab(segment.getContext(), "首页"));
        segment.addTab(createTab(segment.getContext(), "商品"));

        // fixed tab mode
        segment.setMode(THDTabSegment.MODE_FIXED);
        segment.setHasIndicator(true);
        segment.setIndicatorPosition(false);
        segment.setIndicatorWidthAdjustContent(true);
        segment.setupWithViewPager(viewPager, false);
        segment.addOnTabSelectedListener(listener);
        segment.notifyDataChanged();
    }

    /**
     * Each tab gets two text colors, taken from the gray_light and colorAccent resources of the
     * segment's context.
     */
    private static THDTabSegment.Tab createTab(Context context, String text) {
        THDTabSegment.Tab tab = new THDTabSegment.Tab(text);
        tab.setTextColor(context.getResources().getColor(R.color.gray_light), context.getResources().getColor(R.color.colorAccent));
        return tab;
    }

    /**
     * SingleLayoutHelper lays out one item, so the whole bean becomes one ShopItem. The commit
     * listener is captured here and handed to every ShopItem that createItem builds.
     */
    public static DelegateRecAdapter shop(ShopBeanImpl impl, OnCommitListener onCommitListener) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        return new DelegateRecAdapter(Pair.create(1, impl), singleLayoutHelper) {
            @Override
            public int getItemType(Object o) {
                return ITEM_TYPE_SHOP;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object o) {
                return new ShopItem(onCommitListener);
            }
        };
    }

    /**
     * One AppraiseItem row is built per review entry, in list order.
     */
    public static DelegateRecAdapter appraise(List<StoreDetailsBean.DataBean.StorecommentlistBean> list) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The 1 px gap between rows shows the section background, so the line color draws a thin
        // divider between rows. An empty list shows no rows.
        linearLayoutHelper.setDividerHeight(1);
        linearLayoutHelper.setBgColor(BaseApp.getInstance().getResources().getColor(R.color.line));
        return new DelegateRecAdapter(list, linearLayoutHelper) {
            @Override
            public int getItemType(Object o) {
                return ITEM_TYPE_APPRAISE;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object o) {
                return new AppraiseItem();
            }
        };
    }


    /**
     * The whole URL list is passed as a single item under SingleLayoutHelper, so one
     * HorizontalGalleryItem receives all the URLs rather than one item per URL.
     */
    public static DelegateRecAdapter gallery(List<String> urls) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        return new DelegateRecAdapter(Pair.create(1, urls), singleLayoutHelper) {
            @Override
            public int getItemType(Object o) {
                return ITEM_TYPE_GALLERY;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object o) {
                return new HorizontalGalleryItem();
            }
        };
    }

    private static List<AppraiseBean> appraiseList() {
        return Arrays.asList(new AppraiseBean("http://p1.so.qhimgs1.com/sdr/400__/t0198bc3868435dfedd.jpg")
                , new AppraiseBean("http://p0.so.qhimgs1.com/sdr/400__/t0141ba70868333ada0.jpg")
                , new AppraiseBean("http://p2.so.qhimgs1.com/sdr/400__/t01fec2591842b01062.jpg")
        );
    }

    private static List<String> urlList() {
        return Arrays.asList("http://p1.so.qhimgs1.com/sdr/400__/t0198bc3868435dfedd.jpg"
                , "http://p0.so.qhimgs1.com/sdr/400__/t0141ba70868333ada0.jpg"
                , "http://p2.so.qhimgs1.com/sdr/400__/t01fec2591842b01062.jpg"
                , "http://p2.so.qhimgs1.com/sdr/400__/t01fec2591842b01062.jpg"
                , "http://p2.so.qhimgs1.com/sdr/400__/t01fec2591842b01062.jpg"
                , "http://p2.so.qhimgs1.com/sdr/400__/t01fec2591842b01062.jpg"
                , "http://p2.so.qhimgs1.com/sdr/400__/t01fec2591842b01062.jpg");
    }
}
