/*
 * Builds the main forum screen: a top bar with post and search buttons, a tab strip and a pager of
 * post lists. When first shown lazily, it sends the post-type request tagged 2. A successful reply
 * goes through initTab. That creates one pager page with no type id plus one page per type, and
 * links the tabs to the pager. A failed reply shows a retry view that resends the same request. If
 * the pager still has no adapter after a load has begun, becoming visible again resends it.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.base.BasicsMainImplFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.library.utils.CommonUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.interact_controller.FindInteractTypeListRq;
import com.dalnetra.platform.http.interact_controller.bean.TieziTypeBean;
import com.dalnetra.platform.ui.helper.TieBaHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

@Route(path = "/Fragment/TieBa")
public class TieBaFragment extends BasicsMainImplFragment {
    @BindView(R.id.topbar)
    RelativeLayout _topbar;
    @BindView(R.id.releaseTie)
    AlphaTextView _releaseTie;
    @BindView(R.id.tab)
    THDTabSegment _tab;
    @BindView(R.id.viewpager)
    ViewPager _mViewPager;
    @BindView(R.id.search)
    THDRoundTextView _search;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tieba;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The search view acts only as a button, and this is the hint text it shows.
        _search.setText("输入关键字...");

        // Both views deliver clicks to onRxClick, which tells them apart by view id.
        addRxClick(_releaseTie);
        addRxClick(_search);
    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            case R.id.releaseTie:
                // Opens the post-release screen with no arguments.
                ARouterUtils.navigation("/controllers/TieziRelease", null);
                break;
            case R.id.search:
                // Opens the search screen with no arguments.
                ARouterUtils.navigation("/controllers/TieziSearch", null);
                break;
        }
    }

    /**
     * Stays true until initTab starts. So onSupportVisible never sends the type request before a
     * successful reply. After that, it resends only if the pager still lacks an adapter.
     */
    private boolean isLoad = true;

    @Override
    public void callback(BasicsResponse response, int what, Object obj) {
        try {
            switch (what) {
                // what 2 marks the post-type request. Every call that sends FindInteractTypeListRq
                // uses it.
                case 2:
                    if (response.isSucceed()) {
                        // The loading view is hidden before parsing. If parsing or initTab throws,
                        // the catch sees a succeeded response and shows no retry view, so the area
                        // stays blank.
                        _emptyView.hide();
                        TieziTypeBean typeBean = response.getBean(TieziTypeBean.class, true);
                        initTab(typeBean);
                    } else {
                        // A failed reply goes to the retry view below.
                        throw new IllegalStateException(response.getMsg());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            switch (what) {
                case 2:
                    // The retry view appears only when the response is missing or unsuccessful.
                    // Retry resends the same type request with what 2.
                    if (response == null || !response.isSucceed()) {
                        // Sets the error icon before show, so the retry state appears with this
                        // icon.
                        _emptyView.setIconRes(R.mipmap.ic_empty_n);
                        _emptyView.show(false, "好像网络有些问题", "重新试一试吧", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Switches the empty view to its loading state while the resent
                                // request is in flight.
                                _emptyView.show(true);
                                ((BasicsPresenterImpl) mPresenter).get(new FindInteractTypeListRq(), false, 2);
                            }
                        });
                    }
                    break;
            }
        }
    }

    private void initTab(TieziTypeBean typeBean) {
        // Cleared before the adapter is set, so if anything below throws, a later onSupportVisible
        // can still reload the tabs.
        isLoad = false;
        List<TieziTypeBean.DataBean> dataList = CommonUtils.transform(typeBean.data);
        // Pages are children of this fragment, so they are managed by its child fragment manager.
        TieziFragmentAdapter fragmentAdapter = new TieziFragmentAdapter(getChildFragmentManager(), dataList);
        _mViewPager.setAdapter(fragmentAdapter);

        // TieBaHelper links the tab strip to the pager using the same type list; the selection
        // callback does nothing.
        TieBaHelper.initTabSegment(_tab, _mViewPager, dataList, new THDTabSelectedListenerImpl() {
            @Override
            public void onTabSelected(int index) {

            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The loading view is shown before the first type request, which the callback answers
        // under what 2.
        _emptyView.show(true);
        ((BasicsPresenterImpl) mPresenter).get(new FindInteractTypeListRq(), false, 2);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The adapter check stops a reload once tabs exist. The isLoad check stops one while the
        // first request has not yet succeeded.
        if (_mViewPager.getAdapter() == null && !isLoad) {
            _emptyView.show(true);
            ((BasicsPresenterImpl) mPresenter).get(new FindInteractTypeListRq(), false, 2);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Maps pager positions to post list pages. There is one page more than there are types, and
     * page 0 gets no type id. With three types there are four pages, and page 2 gets the id of
     * mDataList.get(1).
     */
    private class TieziFragmentAdapter extends FragmentPagerAdapter {
        private List<TieziTypeBean.DataBean> mDataList;

        public TieziFragmentAdapter(FragmentManager fm, List<TieziTypeBean.DataBean> dataList) {
            super(fm);
            this.mDataList = dataList;
        }


        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // The cast selects the Bundle overload; this first page is opened with no
                // arguments, unlike the per-type pages.
                return ARouterUtils.navigationWhitFragment("/Fragment/TieBaState", (Bundle) null);
            } else {
                TieziTypeBean.DataBean dataBean = mDataList.get(position - 1);
                // The key must be typeIds, because that is what TieBaChildFragment's injector
                // reads.
                return ARouterUtils.navigationWhitFragment("/Fragment/TieBaState", new ARouterUtils.Builder()
                        .put("typeIds", dataBean.id)
                        .build());
            }
        }

        @Override
        public int getCount() {
            // The extra one is the untyped page at position 0, so an empty type list still yields
            // one page.
            return mDataList.size() + 1;
        }
    }
}
