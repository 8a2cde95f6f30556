/*
 * Sets up the two-tab login switcher and the slide animation between its two form views.
 * initQMUITabSegment adds the tabs from names in array order, styles them, attaches the listener
 * and then selects INDEX_NORMAL, so the listener is in place before the first selectTab call.
 * starAnim slides one view out and, as that animation starts, slides the other in. The direction
 * of both slides is chosen from the tab selected when starAnim is called.
 */
package com.dalnetra.platform.ui.helper;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.lormerix.base.BaseApp;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.dialog.THDViewHelper;
import com.lormerix.library.utils.THDDirection;
import com.dalnetra.platform.R;

/**
 * 描述：登录页面 辅助方法
 */
public class LoginHelper {

    public static final int INDEX_NORMAL = 0;
    public static final int INDEX_FAST = 1;

    /**
     * Labels are listed in tab order, and the tab at position 0 is the one that initQMUITabSegment
     * selects at the end.
     */
    private static final String[] names = new String[]{"快捷登录", "密码登录"};

    public static void initQMUITabSegment(THDTabSegment segment, THDTabSegment.OnTabSelectedListener listener) {
        segment.addTab(createTab(names[0]));
        segment.addTab(createTab(names[1]));
        // 1: 固定模式
        segment.setMode(THDTabSegment.MODE_FIXED);
        segment.setHasIndicator(true);
        segment.setIndicatorPosition(false);
        segment.setIndicatorWidthAdjustContent(true);
        // Here notifyDataChanged runs before the listener is added and the tab is selected, unlike
        // the other tab helpers, where it runs last.
        segment.notifyDataChanged();
        segment.addOnTabSelectedListener(listener);
        segment.selectTab(INDEX_NORMAL);
    }

    private static THDTabSegment.Tab createTab(String title) {
        THDTabSegment.Tab tab = new THDTabSegment.Tab(title);
        // Colours are read through the application instance, so this createTab needs no Context.
        // Tabs use font_gray when not selected and basic_color_light when selected.
        tab.setTextColor(BaseApp.getInstance().getResources().getColor(R.color.font_gray),
                BaseApp.getInstance().getResources().getColor(R.color.basic_color_light));
        return tab;
    }

    private Context mContext;

    /**
     * 开启动画
     */
    public static void starAnim(THDTabSegment segment, View show, View hide) {

        // The index is read once and captured by the listener, so both slides use the direction
        // chosen at this moment. With tab 0 selected both move LEFT_TO_RIGHT, and with tab 1 both
        // move RIGHT_TO_LEFT.
        int selectedIndex = segment.getSelectedIndex();
        THDViewHelper.slideOut(
                hide
                , 200
                , new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Starting the slide-in from onAnimationStart makes both 200 ms slides run
                        // together rather than one after the other.
                        THDViewHelper.slideIn(
                                show
                                , 200
                                , null
                                , true
                                , selectedIndex == INDEX_NORMAL ? THDDirection.LEFT_TO_RIGHT : THDDirection.RIGHT_TO_LEFT);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                }
                , true
                , selectedIndex == INDEX_NORMAL ? THDDirection.LEFT_TO_RIGHT : THDDirection.RIGHT_TO_LEFT);

    }
}
