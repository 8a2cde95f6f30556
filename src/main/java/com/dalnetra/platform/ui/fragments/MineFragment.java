/*
 * Builds the personal-info page as one RecyclerView whose virtual layout stacks three adapters
 * from MineHelper, and it responds to two event-bus tags. A "refresh_mine_info" event redraws only
 * the basic-info adapter, because that is the only one kept in a field. An "open_helper_center"
 * event sends a help-problem request with code 65536. When the presenter answers through callback,
 * the first returned option is opened as an H5 page. initData must run before a refresh event
 * arrives, since initData is where the adapter field is set.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsMainImplFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.FindHelpProblemListRq;
import com.dalnetra.platform.http.common_controller.bean.SettingSingleOptionBean;
import com.dalnetra.platform.ui.helper.MineHelper;
import com.dalnetra.platform.utils.LQNotificationHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import org.simple.eventbus.Subscriber;

/**
 * 我的信息
 */
@Route(path = "/Fragment/Mine")
public class MineFragment extends BasicsMainImplFragment
        implements LQNotificationHelper.onUnreadChangeListener {

    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    /**
     * Set in initData. Of the three adapters, this is the only one a refresh event redraws.
     */
    private DelegateRecAdapter mBasicsAdapter;

    @Subscriber(tag = "refresh_mine_info")
    public void refresh(BaseEvent.CommonEvent event) {
        if (event == BaseEvent.CommonEvent.REFRESH) {
            mBasicsAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(tag = "open_helper_center")
    public void openHelper(BaseEvent.ActionEvent event) {
        // Only NEW_ACTIVITY sends the request. Its code 65536 is the value callback switches on to
        // open the help page.
        if (event == BaseEvent.ActionEvent.NEW_ACTIVITY) {
            ((BasicsPresenterImpl) mPresenter).get(new FindHelpProblemListRq(), true, 65536);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_list_view;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The returned DelegateAdapter shows its adapters in the order they are added, so basic
        // info is on top, then the event adapter, then the modules.
        DelegateAdapter virtualAdapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _recyclerView, true);
        virtualAdapter.addAdapter(mBasicsAdapter = MineHelper.basicsInfo(null));
        virtualAdapter.addAdapter(MineHelper.event(null));
        virtualAdapter.addAdapter(MineHelper.getModuleAdapter(null));

        _recyclerView.setAdapter(virtualAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void unReadChange(Object data) {
    }

    @Override
    public void callback(BasicsResponse response, int requestCode, Object data) {
        switch (requestCode) {
            case 65536:
                try {
                    SettingSingleOptionBean bean = response.getBean(SettingSingleOptionBean.class, true);
                    // Only the first option is used. An empty or missing list throws here, and the
                    // catch below prints the error and skips navigation.
                    SettingSingleOptionBean.DataBean option = bean.data.get(0);
                    // The option's content becomes the page title, and its url is the address
                    // handed to the H5 route.
                    ARouterUtils.navigation("/controllers/H5", new ARouterUtils.Builder().put("title", option.content).put("url", option.url).build());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f) //支持状态栏字体变色时设为黑色字体，否则给状态栏加上 0.2 的透明度
                .init();
    }
}
