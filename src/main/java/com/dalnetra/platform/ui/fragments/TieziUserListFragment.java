/*
 * Shows paged search results for a key, limited by a user id, in a pull-to-refresh list with an
 * empty view. The overrides give PageFragment the layout, bound views, adapter, a request per page
 * and a response parser. Both the user id and the key are fields read each time a request is
 * built. Only setCurrentKey calls refresh, so setCurrentUserId has to be called first for the
 * refreshed request to carry the intended user.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.PageFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.tieba.TieZiUserSearchAdapter;
import com.dalnetra.platform.http.interact_controller.UserInteractListRq;
import com.dalnetra.platform.http.interact_controller.bean.TieziListBean;

import java.util.List;

@Route(path = "/Fragment/SearchUserTiezi")
public class TieziUserListFragment extends PageFragment<TieziListBean.DataBean.InfolistBean, UserInteractListRq> {
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    /**
     * Null until setCurrentUserId runs; createRequest passes it as is, null included.
     */
    private String userId;
    private String currentKey;

    public void setCurrentKey(String key) {
        this.currentKey=key;
        refresh();
    }

    /**
     * Unlike setCurrentKey this does not refresh, so a new user id only takes effect with the next
     * request built, for example after setCurrentKey or a pull to refresh.
     */
    public void setCurrentUserId(String userId) {
        this.userId = userId;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_view;
    }

    @Override
    protected void initOthersData(Bundle bundle) {

    }

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    protected boolean lazyRefresh() {
        return true;
    }

    @Override
    protected EmptyRecyclerView getRecyclerView() {
        return _recyclerView;
    }


    @Override
    protected PtrFrameLayout getPtrFrameLayout() {
        return _thdHeadFrame;
    }

    @Override
    protected DelegateAdapterItem createAdapter() {
        return new TieZiUserSearchAdapter();
    }

    @Override
    protected List<TieziListBean.DataBean.InfolistBean> adjustList(BasicsResponse response,int page) {
        // Stays null when getBean throws, which makes adjustList return null.
        TieziListBean tieziListBean=null;
        try {
            tieziListBean=response.getBean(TieziListBean.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When parsing succeeded, the infolist inside data is passed through CommonUtils.transform
        // before being returned; a failed parse gives null.
        return tieziListBean!=null? CommonUtils.transform(tieziListBean.data.infolist):null;
    }

    @Override
    protected UserInteractListRq createRequest(int page) {
        // Both fields are read here at build time, so a request made before either setter gives
        // null for that value.
        UserInteractListRq rq=new UserInteractListRq(userId,currentKey);
        rq.setPagesize(page);
        return rq;
    }



}
