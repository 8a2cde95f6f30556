/*
 * Sets up the wallet screen's two pages and their tab bar. initFragments fills the page slots from
 * router paths and resets every panel state. initTabSegment adds two tabs in the same slot order
 * and reports selections to the given listener, since no ViewPager is attached.
 */
package com.dalnetra.platform.ui.helper;

import android.content.Context;

import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.activity.MyWalletActivity;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 描述：我的钱包页面的辅助方法
 */
public class MyWalletHelper {

    /**
     * Slot 0 holds the trade records, slot 1 the withdrawals; each slot gets a fresh PanelState.
     */
    public static void initFragments(ISupportFragment[] fragments, MyWalletActivity.PanelState[] panelStates) {
        // The fragments array needs at least two slots. panelStates is filled over its full
        // length, whatever that is.
        fragments[0] = (ISupportFragment) ARouterUtils.navigationWhitFragment("/Fragment/Record");
        fragments[1] = (ISupportFragment) ARouterUtils.navigationWhitFragment("/Fragment/Withdrawal");
        for (int i = 0; i < panelStates.length; i++) {
            panelStates[i] = new MyWalletActivity.PanelState();
        }
    }

    /**
     * Tab index matches the fragment slot: 0 交易记录, 1 提现记录.
     */
    public static void initTabSegment(THDTabSegment segment, THDTabSelectedListenerImpl listener) {
        segment.addTab(createTab(segment.getContext(), "交易记录"));
        segment.addTab(createTab(segment.getContext(), "提现记录"));
        // 1: 固定模式
        segment.setMode(THDTabSegment.MODE_FIXED);
        segment.setHasIndicator(true);
        segment.setIndicatorPosition(false);
        segment.setIndicatorWidthAdjustContent(true);
        // With a null pager, switching pages is left to the listener added next.
        segment.setupWithViewPager(null, false);
        segment.addOnTabSelectedListener(listener);
        // Called last, so the tabs and settings above take effect together.
        segment.notifyDataChanged();
    }

    private static THDTabSegment.Tab createTab(Context context, String title) {
        THDTabSegment.Tab tab = new THDTabSegment.Tab(title);
        tab.setTextColor(context.getResources().getColor(R.color.gray_light),
                context.getResources().getColor(R.color.colorAccent));
        return tab;
    }
}
