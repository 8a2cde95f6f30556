/*
 * Shows a paged list of posts for one post type. PageFragment drives the paging. It asks
 * createRequest for a request per page and turns each response into rows with adjustList. It
 * renders those rows with TieZiAdapter inside the bound empty view, list and refresh frame. The
 * type comes from the typeIds argument. When the fragment becomes visible with no rows, it
 * triggers a refresh.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.PageFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.tieba.TieZiAdapter;
import com.dalnetra.platform.http.interact_controller.FindInteractListRq;
import com.dalnetra.platform.http.interact_controller.bean.TieziListBean;

import java.util.List;

@Route(path = "/Fragment/TieBaState")
public class TieBaChildFragment extends PageFragment<TieziListBean.DataBean.InfolistBean, FindInteractListRq> {
    /**
     * Filled from the arguments by the generated Autowired class and passed unchanged into every
     * list request.
     */
    @Autowired
    protected String typeIds;//类型ID

    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _mRecyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;

    @Override
    protected int getLayoutRes() {
        // Shares the refresh layout of the demo fragment, so the same three view ids are bound
        // here.
        return R.layout.layout_common_refresh_view;
    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }

    @Override
    protected boolean lazyRefresh() {
        return true;
    }

    @Override
    protected LayoutHelper createAdapterLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // Rows are separated by 1dp gaps, and the gaps show this background colour as divider
        // lines.
        layoutHelper.setBgColor(ContextCompat.getColor(getActivity(), R.color.line));
        // Converts 1dp to pixels for the current screen; at a density of 3 this gives 3px.
        layoutHelper.setDividerHeight(SizeUtils.dp2px(1));
        return layoutHelper;
    }

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    protected EmptyRecyclerView getRecyclerView() {
        return _mRecyclerView;
    }

    @Override
    protected PtrFrameLayout getPtrFrameLayout() {
        return _thdHeadFrame;
    }

    @Override
    protected DelegateAdapterItem createAdapter() {
        return new TieZiAdapter();
    }

    @Override
    protected List<TieziListBean.DataBean.InfolistBean> adjustList(BasicsResponse response, int page) {
        TieziListBean listBean = null;
        try {
            listBean = response.getBean(TieziListBean.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listBean != null ? CommonUtils.transform(listBean.data.infolist) : null;
    }

    @Override
    protected FindInteractListRq createRequest(int page) {
        // Each page request carries the same typeIds, so every page of one tab stays within that
        // type.
        FindInteractListRq rq = new FindInteractListRq(typeIds);
        // The page number given by the base class is handed to the request through setPagesize.
        rq.setPagesize(page);
        return rq;
    }

    @Override
    protected void initOthersData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads only when no rows are held yet, so returning to a tab that already shows posts
        // does not fetch again.
        if (getDataList().size() == 0) {
            refresh();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

}
