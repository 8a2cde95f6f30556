/*
 * Loads one store's details and builds a sectioned detail page from them, and also handles
 * toggling the store as a favorite and calling its phone. After ARouter injects ids and shopBean,
 * initData sends the details request under code 2. The code-2 callback parses the reply,
 * broadcasts it, and stacks header, reviews, tags, hours, phone, map and photo sections into one
 * vlayout DelegateAdapter. The header reports back through onCommit, which sends a collect request
 * under code 8192; that reply flips shopBean's favorite flag and count and redraws the header.
 * storeDetailsBean is shared by the callback, the click lambdas and callMobile, so those clicks
 * rely on the code-2 reply having been handled.
 */
package com.dalnetra.platform.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.orhanobut.logger.Logger;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BaseApp;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.base.BasicsImplFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.library.utils.BigDecimalUtil;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.common.bean.HorizontalContentBean;
import com.dalnetra.platform.adapter.common.bean.MapBean;
import com.dalnetra.platform.adapter.common.bean.TagBean;
import com.dalnetra.platform.http.collect_controller.AddCollectRq;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;
import com.dalnetra.platform.http.store_controller.FindStoreDetailRq;
import com.dalnetra.platform.http.store_controller.bean.StoreDetailsBean;
import com.dalnetra.platform.ui.helper.ShopHelper;
import com.dalnetra.platform.utils.CommonAdapterUtils;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

@Route(path = "/Fragment/ShopDetails")
public class ShopDetailsFragment extends BasicsImplFragment<BasicsPresenterImpl> implements
        OnCommitListener {

    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    /**
     * ids is the store id sent in the details request. shopBean fills the header and supplies the
     * id for the collect request.
     */
    @Autowired
    protected String ids;
    @Autowired
    HomeBean.DataBean.StoreInfoBean shopBean;
    /**
     * mShopAdapter is kept so the header can be redrawn after a collect reply. It stays null until
     * the code-2 reply has been handled.
     */
    private DelegateRecAdapter mShopAdapter;
    private StoreDetailsBean storeDetailsBean;

    @Override
    protected boolean useARouterInject() {
        // Opts into ARouter injection, so ids and shopBean are filled from the route arguments.
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_list_view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Request code 2 routes the reply to the matching case in callback.
        mPresenter.get(new FindStoreDetailRq(ids), true, 2);
    }

    @Override
    public void callback(BasicsResponse response, int what, @Nullable Object obj) {
        // Any exception in either branch, such as a parse failure or null data, is printed and
        // swallowed. A failed load therefore leaves the list without an adapter.
        try {
            switch (what) {
                case 2:
                    storeDetailsBean = response.getBean(StoreDetailsBean.class, true);
                    // The payload is placed on the shared REFRESH event object before posting, so
                    // subscribers on "refresh_shopDetails" read the details from the event itself.
                    BaseEvent.CommonEvent.REFRESH.setObject(storeDetailsBean.data);
                    EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_shopDetails");
                    // A new layout manager and DelegateAdapter are built for each reply. Sections
                    // appear in the order they are added below.
                    DelegateAdapter adapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _recyclerView, false);
                    adapter.addAdapter(mShopAdapter = ShopHelper.shop(shopBean, this));
                    adapter.addAdapter(CommonAdapterUtils.createLine(10));
                    adapter.addAdapter(CommonAdapterUtils.createHorizontalContent(new HorizontalContentBean("店铺评价", "查看全部评价"), (position, item) -> {
                        // The lambda reads storeDetailsBean when it is clicked, so the list opens
                        // for the store id from the latest reply.
                        ARouterUtils.navigation("/controllers/CommentList", new ARouterUtils.Builder().put("storeIds", storeDetailsBean.data.storeid).build());
                    }));
                    adapter.addAdapter(ShopHelper.appraise(CommonUtils.transform(storeDetailsBean.data.storecommentlist)));
                    adapter.addAdapter(CommonAdapterUtils.createLine(10));
                    adapter.addAdapter(CommonAdapterUtils.createTags(new TagBean("门店标签", CommonUtils.transform(storeDetailsBean.data.labels))));
                    adapter.addAdapter(CommonAdapterUtils.createLine(1));
                    // checkNull substitutes for a missing start or end hour so the format still
                    // produces a complete line.
                    adapter.addAdapter(CommonAdapterUtils.createHorizontalContent(new HorizontalContentBean(String.format("营业时间  %s - %s", MyStringUtils.checkNull(storeDetailsBean.data.starthours), MyStringUtils.checkNull(storeDetailsBean.data.endhours)), false), null));
                    adapter.addAdapter(CommonAdapterUtils.createLine(1));
                    // When telephone is missing, the row shows the fallback text. Tapping the row
                    // starts callMobile.
                    adapter.addAdapter(CommonAdapterUtils.createHorizontalContent(new HorizontalContentBean(MyStringUtils.checkNullWithFormat("门店电话  %s", storeDetailsBean.data.telephone, "暂无"), true), (position, item) -> {
                        callMobile();
                    }));
                    // The map section gets the address, with a fallback text, plus the raw
                    // latitude and longitude.
                    adapter.addAdapter(CommonAdapterUtils.createMap(new MapBean(MyStringUtils.checkNull(storeDetailsBean.data.fulladdress, "暂无"), storeDetailsBean.data.latitude, storeDetailsBean.data.longitude)));
                    adapter.addAdapter(CommonAdapterUtils.createLine(10));
                    adapter.addAdapter(CommonAdapterUtils.createHorizontalContent(new HorizontalContentBean("店铺相册", false), null));
                    adapter.addAdapter(ShopHelper.gallery(CommonUtils.transform(storeDetailsBean.data.storeimgs)));
                    _recyclerView.setAdapter(adapter);
                    break;
                case 8192:
                    if (response.isSucceed()) {
                        // Posting on "refresh_shop_list" makes StoreWithCategoryListFragment
                        // scroll to the top and reload.
                        EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_shop_list");
                        String resultData = response.getData();
                        // A result of "1" marks the store collected, and any other value marks it
                        // not collected. The count then moves one step in that direction: colcount
                        // "5" becomes "6" after "1", or "4" otherwise. A non-numeric colcount
                        // makes Integer.valueOf throw; the outer catch swallows it and the header
                        // is not redrawn.
                        shopBean.iscollect = TextUtils.equals("1", resultData) ? "true" : "false";
                        shopBean.colcount = String.valueOf(shopBean.iscollect() ? BigDecimalUtil.add(Integer.valueOf(shopBean.colcount), 1) : BigDecimalUtil.sub(Integer.valueOf(shopBean.colcount), 1));
                        mShopAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onCommit(int what, Object data) {
        // what and data are ignored, and "1" is always sent. The server's reply decides the new
        // favorite state.
        mPresenter.request(new AddCollectRq(shopBean.id, "1"), true, 8192);
    }

    /*
     发起通话
     */
    private void callMobile() {
        // The current activity must be a BasicsImplActivity, because its presenter supplies the
        // RxPermissions instance. Any other activity makes this cast throw ClassCastException.
        BasicsImplActivity currentActivity = (BasicsImplActivity) ArmsUtils.obtainAppComponentFromContext(BaseApp.getInstance()).appManager().getCurrentActivity();
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @SuppressLint("MissingPermission")
            @Override
            public void onRequestPermissionSuccess() {
                // Once CALL_PHONE is granted, the phone dials the store's telephone number from
                // the details reply.
                PhoneUtils.call(MyStringUtils.checkNull(storeDetailsBean.data.telephone));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A denial shows a single-button dialog. Confirming it calls callMobile again, so
                // the request repeats until the permission is granted or the user chooses never to
                // be asked again.
                THDDialogUtils.createMsgNegativeDialogSingleButton("提示！", "发起通话需要这些权限哦",
                        "好的", new OnCommitListener() {
                            @Override
                            public void onCommit(int what, Object data) {
                                callMobile();
                            }
                        }).show();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After never-ask-again, the failure is only logged and no call is made.
                Logger.e("获取权限永久失败");
            }
        }, currentActivity.getPresenter().getRxPermissions(), ArmsUtils.obtainAppComponentFromContext(BaseApp.getInstance()).rxErrorHandler(), Manifest.permission.CALL_PHONE);
    }
}
