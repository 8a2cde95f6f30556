/*
 * Shows the details of one scenic area, whose id arrives as the "ids" route extra. initData shows
 * the empty view and requests the details under code 2, using the current location. The reply
 * builds a virtual-layout list of banner, title, line, tags, map and web sections, and it sets the
 * favourite icon. Tapping the like icon sends an add-favourite request under code 8192, and that
 * reply picks the icon again. Tapping back finishes the screen.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.collect_controller.AddCollectRq;
import com.dalnetra.platform.http.scenic_spot_controller.GetScenicSpotDetailRq;
import com.dalnetra.platform.http.scenic_spot_controller.vo.ScenicAreaDetailsBean;
import com.dalnetra.platform.ui.fragments.HomeFragment;
import com.dalnetra.platform.ui.helper.SADHelper;
import com.dalnetra.platform.utils.CommonAdapterUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/controllers/ScenicAreaDetails")
public class ScenicAreaDetailsActivity extends BasicsImplActivity {
    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    @BindView(R.id.back)
    ImageView _back;
    @BindView(R.id.like)
    ImageView _like;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;

    /** 景区id */
    @Autowired
    protected String ids;
    /**
     * Adapter for the banner section, assigned when the detail reply builds the list.
     */
    private DelegateRecAdapter mBannerAdapter;
    /**
     * Banner entries for the banner adapter. The detail reply appends to this list rather than
     * replacing it, so any second code-2 reply would add its banners after the first ones.
     */
    private List<String> mBannerList = new ArrayList<>();

    @Override
    protected void initBeforeBar(ImmersionBar bar) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scenic_area_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // titleBar
        mImmersionBar.titleBar(R.id.toolbar).init();

        addRxClick(_back);
        addRxClick(_like);

        // 关闭下拉刷新
        _thdHeadFrame.setPullToRefresh(false);

        // The empty view stays visible until a successful detail reply hides it in callback.
        _emptyView.show(true);
        // Latitude and longitude are read from the static HomeFragment.mAMapLocation, which must
        // be non-null when this screen opens or this line throws NullPointerException. Request
        // code 2 is the value callback switches on to handle the reply.
        mPresenter.get(new GetScenicSpotDetailRq(ids, HomeFragment.mAMapLocation.getLatitude(), HomeFragment.mAMapLocation.getLongitude()), false,
                2);
    }

    @Override
    public void onRxClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            // Sends the favourite request for this scenic id, and its reply arrives in callback
            // under code 8192.
            case R.id.like:
                /** 添加收藏 */
                mPresenter.request(new AddCollectRq(ids, "2"), true,
                        8192);
                break;
            default:
        }
    }

    /**
     * Returning true has the base activity run ARouter injection, which is what sets ids.
     */
    @Override
    protected boolean useARouterInject() {
        return true;
    }

    /**
     * Dispatches replies by request code: 2 is the scenic detail and 8192 is the favourite
     * request. Any other code is ignored.
     */
    @Override
    public void callback(BasicsResponse response, int requestCode, Object obj) {
        switch (requestCode) {
            case 2:
                try {
                    ScenicAreaDetailsBean bean = response.getBean(ScenicAreaDetailsBean.class, true);

                    // The collected icon is shown only when iscollect checks out as the exact
                    // string "true". Any other value shows the default icon.
                    _like.setImageResource(
                            TextUtils.equals("true", MyStringUtils.checkNull(bean.data.iscollect)) ? R.mipmap.jdxq_btn_sc_dl
                                    : R.mipmap.yhd_jdxq_icon_sc_mr);

                    // banner
                    mBannerList.addAll(CommonUtils.transform(bean.data.banner));

                    // Sections are added in display order from top to bottom: banner, title
                    // snippet, a line item, tags, map, and the web page at detailurl. Reordering
                    // these calls reorders the screen.
                    DelegateAdapter delegateAdapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _recyclerView, false);
                    delegateAdapter.addAdapter(mBannerAdapter = SADHelper.createBanner(mBannerList));
                    delegateAdapter.addAdapter(RecyclerViewHelper.createItem(bean.data, SADHelper.createSnippetTitle()));
                    delegateAdapter.addAdapter(CommonAdapterUtils.createLine(10));
                    delegateAdapter.addAdapter(SADHelper.createSnippetTagsItem(bean.data.label));
                    delegateAdapter.addAdapter(SADHelper.createSnippetMapItem(bean.data));
                    delegateAdapter.addAdapter(SADHelper.createSnippetWebViewItem(bean.data.detailurl));
                    _recyclerView.setAdapter(delegateAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The empty view is hidden whenever the response reports success, even if
                    // parsing or list building above threw. A failed response leaves it showing.
                    try {
                        if (requestCode == 2 && response.isSucceed())
                            _emptyView.hide();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 8192:
                try {
                    if (response.isSucceed()) {
                        // The favourite reply's data decides the icon: "1" shows the collected
                        // icon and anything else shows the default one. A failed reply leaves the
                        // icon unchanged.
                        _like.setImageResource(TextUtils.equals("1", MyStringUtils.checkNull(response.getData())) ? R.mipmap.jdxq_btn_sc_dl : R.mipmap.yhd_jdxq_icon_sc_mr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }
}
