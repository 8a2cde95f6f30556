/*
 * Hosts the orders screen: a tab strip tied to a ViewPager with six pages. Every page is the same
 * "/Fragment/OrdersState" fragment, built through ARouter with a different orderState argument.
 * initData attaches the pager adapter first and then has OrderHelper bind the tab segment to that
 * pager. changeTab lets other code switch the visible tab from outside this fragment.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.base.BasicsMainImplFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.helper.OrderHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 订单模块
 */
@Route(path = "/Fragment/Orders")
public class OrderFragment extends BasicsMainImplFragment {

    @BindView(R.id.topbar)
    RelativeLayout _topbar;
    @BindView(R.id.tab)
    THDTabSegment _tab;
    @BindView(R.id.viewpager)
    ViewPager _mViewPager;

    private ISupportFragment[] mFragments = new ISupportFragment[6];

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_orders;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void callback(BasicsResponse response, int requestCode, Object data) {
    }

    /**
     * Selects the tab at index, then notifies the segment so its display is redrawn. Index should
     * fall within the six pages.
     */
    public void changeTab(int index) {
        _tab.selectTab(index);
        _tab.notifyDataChanged();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        OrderFragmentAdapter adapter = new OrderFragmentAdapter(getChildFragmentManager());
        _mViewPager.setAdapter(adapter);
        // The selection listener adds nothing. Switching tabs and pages is left to whatever
        // OrderHelper wires between the segment and the pager.
        OrderHelper.initTabSegment(_tab, _mViewPager, new THDTabSelectedListenerImpl() {
            @Override
            public void onTabSelected(int index) {
            }
        });
    }

    private class OrderFragmentAdapter extends FragmentPagerAdapter {
        public OrderFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a fresh OrdersState fragment for a pager position. The pages differ only in the
         * orderState value they receive.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                // Position 0 and any unlisted position both get an empty orderState, so for
                // example position 7 would build the same page as position 0.
                case 0:
                default:
                    fragment = ARouterUtils.navigationWhitFragment("/Fragment/OrdersState",
                            new ARouterUtils.Builder().put("orderState", "").build());
                    break;
                // Positions 1 to 5 pass orderState "0" to "4", one less than the position. For
                // example, position 3 sends "2".
                case 1:
                    fragment = ARouterUtils.navigationWhitFragment("/Fragment/OrdersState",
                            new ARouterUtils.Builder().put("orderState", "0").build());
                    break;
                case 2:
                    fragment = ARouterUtils.navigationWhitFragment("/Fragment/OrdersState",
                            new ARouterUtils.Builder().put("orderState", "1").build());
                    break;
                case 3:
                    fragment = ARouterUtils.navigationWhitFragment("/Fragment/OrdersState",
                            new ARouterUtils.Builder().put("orderState", "2").build());
                    break;
                case 4:
                    fragment = ARouterUtils.navigationWhitFragment("/Fragment/OrdersState",
                            new ARouterUtils.Builder().put("orderState", "3").build());
                    break;
                case 5:
                    fragment = ARouterUtils.navigationWhitFragment("/Fragment/OrdersState",
                            new ARouterUtils.Builder().put("orderState", "4").build());
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 6;
        }
    }
}
