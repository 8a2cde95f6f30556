/*
 * Builds the category tab strip. createAllCategory makes a locally built entry with id "-1" and
 * the all-categories label, which callers can place among server categories. initTabSegment adds
 * one tab per category, sets a scrollable mode with an indicator sized to the tab text, binds the
 * segment to an optional ViewPager and then attaches the listener. createTab gives every tab the
 * same gray-light normal colour and accent selected colour.
 */
package com.dalnetra.platform.ui.helper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.library.utils.CommonUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.store_controller.bean.CategoryBean;

import java.util.List;

public class CategoryHelper {

    /**
     * 返回 一个 全部分类 的实体
     */
    public static CategoryBean.DataBean createAllCategory() {
        CategoryBean.DataBean data = new CategoryBean.DataBean();
        // The fixed id "-1" is what tells this locally made entry apart from categories that carry
        // their own ids.
        data.id = "-1";
        data.typename = "全部分类";
        return data;
    }

    public static void initTabSegment(THDTabSegment segment, @Nullable ViewPager viewPager, List<CategoryBean.DataBean> categoryBeanList, THDTabSelectedListenerImpl listener) {
        for (CategoryBean.DataBean bean : CommonUtils.transform(categoryBeanList)) {
            segment.addTab(createTab(segment.getContext(), bean.typename));
        }
        // 0: 可滚动模式
        segment.setMode(THDTabSegment.MODE_SCROLLABLE);
        segment.setHasIndicator(true);
        segment.setIndicatorPosition(false);
        segment.setIndicatorWidthAdjustContent(true);
        // Binding happens only after all tabs are added and styled, and notifyDataChanged runs
        // last so the segment redraws with the final tab set and settings.
        segment.setupWithViewPager(viewPager, false);
        segment.addOnTabSelectedListener(listener);
        segment.notifyDataChanged();
    }


    private static THDTabSegment.Tab createTab(Context context, String title) {
        THDTabSegment.Tab tab = new THDTabSegment.Tab(title);
        tab.setTextColor(
                context.getResources().getColor(R.color.gray_light),
                context.getResources().getColor(R.color.colorAccent));
        return tab;
    }

}
