/*
 * Shows a fixed demo list of three posts carrying one, two and three images. All setup happens in
 * initData. It builds a virtual-layout adapter over hard-coded data and attaches it to the
 * recycler view. No request is ever sent, so the response and data hooks do nothing.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.BasicsImplFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.widget.EmptyRecyclerView;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.tieba.TieZiAdapter;
import com.dalnetra.platform.adapter.tieba.bean.TieziBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered under this route path, so other code can open it by path instead of by class.
 */
@Route(path = "/Fragment/TieBaStateTest")
public class TieBaChildDemoFragment extends BasicsImplFragment {
    /**
     * These three fields are filled by TieBaChildDemoFragment_ViewBinding, which looks them up by
     * the same ids.
     */
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;

    @Override
    protected int getLayoutRes() {
        // This layout must contain the emptyView, recyclerView and thd_head_frame ids, because the
        // binding class requires all three.
        return R.layout.layout_common_refresh_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The data below never changes, so pull-to-refresh is turned off instead of offering a
        // refresh that would load nothing.
        _thdHeadFrame.setPullToRefresh(false);

        // Returns the DelegateAdapter that sub-adapters are added to. The recycler view gets it as
        // its adapter only at the end of this method.
        DelegateAdapter delegateAdapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _recyclerView, false);

        // The three image lists grow from one to three entries, so the demo shows a post with one,
        // two and three pictures in turn.
        List<TieziBean.NineImageInfo> dataList = new ArrayList<>();
        dataList.add(new TieziBean.NineImageInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562154679593&di=3d03dcecdf87e80d314fc52d7d5b09b9&imgtype=0&src=http%3A%2F%2Fimg.12365auto.com%2Fa%2F201610%2F12%2F201610120906282591_sst.jpg"));
        List<TieziBean.NineImageInfo> dataList2 = new ArrayList<>();
        dataList2.add(new TieziBean.NineImageInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562154679593&di=3d03dcecdf87e80d314fc52d7d5b09b9&imgtype=0&src=http%3A%2F%2Fimg.12365auto.com%2Fa%2F201610%2F12%2F201610120906282591_sst.jpg"));
        dataList2.add(new TieziBean.NineImageInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562154679593&di=6fff5e11af4a85f2756bbff6a318790f&imgtype=0&src=http%3A%2F%2Fimg.12365auto.com%2Fa%2F201608%2F23%2F201608230635215096_sst.jpg"));
        List<TieziBean.NineImageInfo> dataList3 = new ArrayList<>();
        dataList3.add(new TieziBean.NineImageInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562154679593&di=3d03dcecdf87e80d314fc52d7d5b09b9&imgtype=0&src=http%3A%2F%2Fimg.12365auto.com%2Fa%2F201610%2F12%2F201610120906282591_sst.jpg"));
        dataList3.add(new TieziBean.NineImageInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562154679593&di=6fff5e11af4a85f2756bbff6a318790f&imgtype=0&src=http%3A%2F%2Fimg.12365auto.com%2Fa%2F201608%2F23%2F201608230635215096_sst.jpg"));
        dataList3.add(new TieziBean.NineImageInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562154679592&di=f7a88ca70fade5e07d36d3938ba15c93&imgtype=0&src=http%3A%2F%2Fimg.12365auto.com%2Fg%2Ftemp%2F201904%2F10%2F201904101401477430.jpg"));

        // Each post pairs a null first argument with one of the image lists above, in the order
        // they are listed.
        List<TieziBean> tieziList = Arrays.asList(
                new TieziBean(null, dataList),
                new TieziBean(null, dataList2),
                new TieziBean(null, dataList3)
        );

        // One sub-adapter covers all three posts. Each row comes from a new TieZiAdapter and is
        // stacked by a linear layout helper.
        DelegateAdapter.Adapter adapter =
                RecyclerViewHelper.createListAdapter(tieziList, new RecyclerViewHelper.OnItemCreate() {
                    @Override
                    public DelegateAdapterItem createItem() {
                        return new TieZiAdapter();
                    }

                    @Override
                    public LayoutHelper createLayoutHelper() {
                        return new LinearLayoutHelper();
                    }

                    @Override
                    public int getItemType() {
                        // Fixed view type returned for every row of this sub-adapter.
                        return 111;
                    }
                });
        // The sub-adapter must be added before the DelegateAdapter is set on the list. Otherwise
        // the list first binds with no rows.
        delegateAdapter.addAdapter(adapter);

        _recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Left empty because this fragment sends no request, so no response ever arrives here.
     */
    @Override
    public void callback(BasicsResponse response, int requestCode, Object object) {

    }

    /**
     * Data passed in from outside is ignored; the list comes only from initData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }
}
