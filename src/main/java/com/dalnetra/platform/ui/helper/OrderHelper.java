/*
 * Builds the order screens' tab bar and the vlayout rows of an order's detail page. The rows come
 * from three kinds of adapter. Single-row ones are made by SADHelper.single around one
 * OrderDetailsBean. A linear list shows the options. A bottom panel pinned in place forwards
 * actions to an OnCommitListener. Each adapter reports one fixed item type, numbered 71 to 75,
 * apart from the 61–65 and 81–83 used by the other helpers.
 */
package com.dalnetra.platform.ui.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.order.SnippetBottomItem;
import com.dalnetra.platform.adapter.order.SnippetOptionItem;
import com.dalnetra.platform.adapter.order.SnippetPart1Item;
import com.dalnetra.platform.adapter.order.SnippetPart2Item;
import com.dalnetra.platform.adapter.order.SnippetShopItem;
import com.dalnetra.platform.adapter.order.bean.OptionBean;
import com.dalnetra.platform.http.order_controller.bean.MyOrderBean;
import com.dalnetra.platform.http.order_controller.bean.OrderDetailsBean;

import java.util.List;

/**
 * 描述：订单页面的辅助方法
 */
public class OrderHelper {

    /**
     * Tab i shows page i: 0 全部, then the five order states in the order of OrderFragment's pages.
     */
    public static void initTabSegment(THDTabSegment segment, @Nullable ViewPager viewPager, THDTabSelectedListenerImpl listener) {
        for (String title : new String[]{"全部", "预定中", "待到店", "待评价", "已完成", "已关闭"}) {
            segment.addTab(createTab(segment.getContext(), title));
        }
        // 0: 可滚动模式
        segment.setMode(THDTabSegment.MODE_SCROLLABLE);
        segment.setHasIndicator(true);
        segment.setIndicatorPosition(false);
        // The indicator's width follows each tab's text.
        segment.setIndicatorWidthAdjustContent(true);
        // viewPager may be null, in which case the tabs only drive the listener; when a pager is
        // given, the segment is tied to its pages.
        segment.setupWithViewPager(viewPager, false);
        segment.addOnTabSelectedListener(listener);
        segment.notifyDataChanged();
    }

    /**
     * Same styling as MyWalletHelper's tabs: gray_light and colorAccent as the two text colours,
     * read through the segment's context.
     */
    private static THDTabSegment.Tab createTab(Context context, String title) {
        THDTabSegment.Tab tab = new THDTabSegment.Tab(title);
        tab.setTextColor(context.getResources().getColor(R.color.gray_light),
                context.getResources().getColor(R.color.colorAccent));
        return tab;
    }

    public static final int ITEM_TYPE_STATE = 71;

    public static DelegateAdapter.Adapter shopOrderState(OrderDetailsBean bean) {
        // Three rows share one OrderDetailsBean, each with its own type and item class. Types 71,
        // 72 and 73 go to SnippetShopItem, SnippetPart1Item and SnippetPart2Item.
        return SADHelper.single(Pair.create(1, bean), ITEM_TYPE_STATE, SnippetShopItem::new);
    }

    public static final int ITEM_TYPE_PART_1 = 72;

    public static DelegateAdapter.Adapter shopOrderPart1(OrderDetailsBean bean) {
        return SADHelper.single(Pair.create(1, bean), ITEM_TYPE_PART_1, SnippetPart1Item::new);
    }

    public static final int ITEM_TYPE_PART_2 = 73;

    public static DelegateAdapter.Adapter shopOrderPart2(OrderDetailsBean bean) {
        return SADHelper.single(Pair.create(1, bean), ITEM_TYPE_PART_2, SnippetPart2Item::new);
    }

    public static final int ITEM_TYPE_OPTION = 74;

    /**
     * One row per option, in list order.
     */
    public static DelegateAdapter.Adapter shopOrderOp(List<OptionBean> beans) {
        // The list is passed on as is. All rows share type 74, and each created item is a new
        // SnippetOptionItem.
        return new DelegateRecAdapter(beans, new LinearLayoutHelper()) {
            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_OPTION;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new SnippetOptionItem();
            }
        };
    }

    public static final int ITEM_TYPE_BOTTOM_PANEL = 75;

    /**
     * The order's action buttons, pinned to the bottom of the list.
     */
    public static DelegateAdapter.Adapter bottomPanel(MyOrderBean.DataBean bean, OnCommitListener listener) {
        // Bottom right with zero offsets.
        return new DelegateRecAdapter(Pair.create(1, bean), new FixLayoutHelper(FixLayoutHelper.BOTTOM_RIGHT, 0, 0)) {
            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_BOTTOM_PANEL;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                // Every item built shares the one listener captured from bottomPanel's arguments.
                // Its data is a MyOrderBean.DataBean, unlike the detail rows above.
                return new SnippetBottomItem(listener);
            }
        };
    }
}
