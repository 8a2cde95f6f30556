/*
 * Drives the home tab from location fixes. initData registers for fixes and starts locating;
 * pull-to-refresh and the retry button both locate again. Each fix reaching onLocationChanged
 * sends a home request for the stored coordinates, tagged 2. callback rebuilds the whole list from
 * the reply and hides the loading view, and any failure shows the retry view instead. The listener
 * is removed in onDestroyView so fixes stop reaching a fragment whose views are gone.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BasicsMainImplFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.home.ShopItem;
import com.dalnetra.platform.adapter.home.bean.TitleBean;
import com.dalnetra.platform.http.home_controller.GetClientHomeRq;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;
import com.dalnetra.platform.ui.helper.HomeHelper;
import com.dalnetra.platform.utils.LocationUtils;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：定位后按当前位置加载首页数据（轮播、分类、景点、商家）
 */
@Route(path = "/Fragment/Home")
public class HomeFragment extends BasicsMainImplFragment implements LocationUtils.OnLQLocationListener {

    /**
     * The last good location fix. Shop search, collections and scenic details read it, so it is
     * set here before those screens can open.
     */
    public static AMapLocation mAMapLocation;

    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _mRecyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.tv_location)
    TextView _tvLocation;
    @BindView(R.id.search)
    THDRoundTextView _search;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        addRxClick(_search);
        // A pull locates again; the home data follows the new fix.
        _thdHeadFrame.setPtrHandler(frame -> LocationUtils.start());
        // show(true) is the loading state; showRetry uses show(false, ...) for the error state.
        _emptyView.show(true);
        // The listener is registered before start so the first fix has somewhere to go.
        LocationUtils.addLQLocationListener(this);
        LocationUtils.start();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onRxClick(View v) {
        if (v.getId() == R.id.search) {
            ARouterUtils.navigation("/controllers/Search", null);
        }
    }

    /**
     * Only a fix with error code 0 replaces mAMapLocation; a failed fix falls back to the last good
     * one, and with none the retry view shows.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            mAMapLocation = location;
            // Shows the city name, or 定位中 when the fix carries none.
            _tvLocation.setText(MyStringUtils.checkNull(location.getCity(), "定位中"));
        }
        // Reached when no good fix has ever arrived, e.g. the very first fix failed. The pull
        // indicator is stopped before the retry view shows.
        if (mAMapLocation == null) {
            _thdHeadFrame.refreshComplete();
            showRetry("定位失败");
            return;
        }
        // Uses mAMapLocation rather than location, so a failed refresh reloads with the last good
        // position.
        GetClientHomeRq rq = new GetClientHomeRq(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
        rq.setPagesize(1);
        ((BasicsPresenterImpl) mPresenter).get(rq, false, 2);
    }

    @Override
    public void callback(BasicsResponse response, int what, Object obj) {
        // Only replies tagged 2, the home request, are handled here.
        if (what != 2) {
            return;
        }
        // Stops the pull indicator whether or not the reply parses.
        _thdHeadFrame.refreshComplete();
        try {
            HomeBean.DataBean data = response.getBean(HomeBean.class, true).data;
            // Sections show in the order they are added: banner, categories (ending with 全部分类),
            // scenic spots, then the shops.
            DelegateAdapter adapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _mRecyclerView, false);
            adapter.addAdapter(HomeHelper.createBanner(CommonUtils.transform(data.banner)));
            // Copied into a new ArrayList so adding the 全部分类 entry leaves the list returned by
            // transform untouched.
            List<HomeBean.DataBean.StoreTypeBean> types = new ArrayList<>(CommonUtils.transform(data.storeType));
            types.add(HomeHelper.createAllCategory());
            adapter.addAdapter(HomeHelper.getModuleAdapter(types));
            adapter.addAdapter(HomeHelper.createTitle(new TitleBean("热门景点", false), null));
            adapter.addAdapter(HomeHelper.createScenicArea(CommonUtils.transform(data.scenicSpot)));
            adapter.addAdapter(HomeHelper.createTitle(new TitleBean("推荐商家", false), null));
            adapter.addAdapter(createShopAdapter(CommonUtils.transform(data.storeInfo)));
            _mRecyclerView.setAdapter(adapter);
            _emptyView.hide();
        } catch (Exception e) {
            // A null response (failed request) or an unreadable body lands here.
            e.printStackTrace();
            showRetry("好像网络有些问题");
        }
    }

    private DelegateRecAdapter createShopAdapter(List<HomeBean.DataBean.StoreInfoBean> shops) {
        // 20 is the divider height between shop rows, and the bottom margin of 10dp is converted
        // to pixels for this device.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(20);
        linearLayoutHelper.setMarginBottom(SizeUtils.dp2px(10));
        return new DelegateRecAdapter(shops, linearLayoutHelper) {
            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new ShopItem();
            }

            @Override
            public int getItemType(Object object) {
                // Every shop row reports the same type, so createItem always builds a ShopItem.
                return HomeHelper.ITEM_TYPE_SHOP;
            }
        };
    }

    private void showRetry(String title) {
        _emptyView.setIconRes(R.mipmap.ic_empty_n);
        // Retry puts the loading view back and locates again; the next fix then reloads the page.
        _emptyView.show(false, title, "重新试一试吧", "重试", v -> {
            _emptyView.show(true);
            LocationUtils.start();
        });
    }

    @Override
    public void onDestroyView() {
        // Removed before the views are torn down, so a late fix cannot reach views that are gone.
        LocationUtils.removeLQLocationListener(this);
        super.onDestroyView();
    }
}
