/*
 * Sets up the three fixed tabs of the liked-items page on a THDTabSegment. It uses fixed mode and
 * an indicator sized to the text, binds the segment to an optional ViewPager and attaches the
 * given listener. createTab gives every tab the gray-light normal colour and accent selected
 * colour.
 */
package com.dalnetra.platform.ui.helper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.dalnetra.platform.R;

/**
 * 描述：喜欢页面的辅助方法
 */
public class LikeHelper {

    public static void initTabSegment(THDTabSegment segment, @Nullable ViewPager viewPager, THDTabSelectedListenerImpl listener) {
        // Tabs get their positions in the order they are added, so the first tab is 0, the second
        // 1 and the third 2.
        segment.addTab(createTab(segment.getContext(), "店铺"));
        segment.addTab(createTab(segment.getContext(), "景点"));
        segment.addTab(createTab(segment.getContext(), "贴子"));
        // 1: 固定模式
        segment.setMode(THDTabSegment.MODE_FIXED);
        segment.setHasIndicator(true);
        segment.setIndicatorPosition(false);
        segment.setIndicatorWidthAdjustContent(true);
        // Binding comes after all three tabs are added and styled, with the same false flag
        // CategoryHelper passes, and notifyDataChanged runs last to redraw with the final setup.
        segment.setupWithViewPager(viewPager, false);
        segment.addOnTabSelectedListener(listener);
        segment.notifyDataChanged();
    }

    private static THDTabSegment.Tab createTab(Context context, String title) {
        THDTabSegment.Tab tab = new THDTabSegment.Tab(title);
        tab.setTextColor(context.getResources().getColor(R.color.gray_light),
                context.getResources().getColor(R.color.colorAccent));
        return tab;
    }
}
