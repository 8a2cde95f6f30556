/*
 * "My favourites" screen: a ViewPager with three pages and a tab strip that LikeHelper links to
 * it. Each page is a fragment fetched through ARouter by route path. The tab-selected callback
 * does nothing, so switching tabs is left to the linked ViewPager.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.helper.LikeHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import me.yokeyword.fragmentation.ISupportFragment;

@Route(path = "/controllers/LikeMineList")
public class MineLikeActivity extends BasicsImplActivity {
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.tab)
    THDTabSegment _tab;
    @BindView(R.id.viewpager)
    ViewPager _mViewPager;

    private ISupportFragment[] mFragments = new ISupportFragment[3];

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "我的收藏");
        LikeStateFragmentAdapter mLikeStateFragmentAdapter = new LikeStateFragmentAdapter(getSupportFragmentManager());
        _mViewPager.setAdapter(mLikeStateFragmentAdapter);
        LikeHelper.initTabSegment(_tab, _mViewPager, new THDTabSelectedListenerImpl() {
            @Override
            public void onTabSelected(int index) {

            }
        });

    }


    @Override
    public void callback(BasicsResponse basicsResponse, int requestCode, Object o) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_like;
    }


    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, and
     * keeps the fragments it creates in the FragmentManager.
     */
    private class LikeStateFragmentAdapter extends FragmentPagerAdapter {

        public LikeStateFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 and 1 have their own routes, and every other position, including 2, gets
            // the third route.
            switch (position) {
                case 0:
                    return ARouterUtils.navigationWhitFragment("/Fragment/LikeShop");
                case 1:
                    return ARouterUtils.navigationWhitFragment("/Fragment/LikeScenicArea");
                default:
                    return ARouterUtils.navigationWhitFragment("/Fragment/LikeTiezi");
            }
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of routes handled in getItem.
            return 3;
        }
    }


}
