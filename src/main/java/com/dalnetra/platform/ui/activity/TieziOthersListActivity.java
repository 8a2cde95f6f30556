/*
 * Shows a paged, pull-to-refresh list for the account in ids, reached through the ARouter path
 * /controllers/TieziOthers. The PageActivity base calls the hooks here. createRequest builds a
 * UserInteractListRq for ids. adjustList parses each response into a TieziListBean and returns its
 * infolist rows for the TieZiAdapter list. On the first page it also hands the whole data block to
 * a single header row built from TieziPersonItem. When a page has no rows, a CommonEmptyItem row
 * is attached inside the list and the THDEmptyView is hidden; a page with rows detaches that row
 * again.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.PageActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.common.CommonEmptyItem;
import com.dalnetra.platform.adapter.tieba.TieZiAdapter;
import com.dalnetra.platform.adapter.tieba.TieziPersonItem;
import com.dalnetra.platform.http.interact_controller.UserInteractListRq;
import com.dalnetra.platform.http.interact_controller.bean.TieziListBean;

import java.util.List;

@Route(path = "/controllers/TieziOthers")
public class TieziOthersListActivity extends PageActivity<TieziListBean.DataBean.InfolistBean, UserInteractListRq> {

    /**
     * Filled only by the generated ARouter injector from the "ids" extra, then read by the header
     * item and by every request.
     */
    @Autowired
    protected String ids;  //人员账号id
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.rootLayout)
    LinearLayout _rootLayout;

    /**
     * Non-null exactly while the placeholder row is attached, so the two page callbacks use it as
     * their flag.
     */
    private DelegateRecAdapter emptyItem;
    /**
     * Set in initBeforeAdapter; adjustList writes into it, so it must exist before the first
     * response is parsed.
     */
    private DelegateRecAdapter mRecAdapter;

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }



    @Override
    protected void initOthersData(Bundle savedInstanceState) {
        initTopBar(_topbar, "TA的主页");

    }

    @Override
    protected void initBeforeAdapter(DelegateAdapter adapter) {
        // Added before the list adapter, so the header row sits above the rows; 666 keeps its view
        // type apart from the empty row's 5556.
        mRecAdapter = RecyclerViewHelper.createItem(null, new RecyclerViewHelper.OnItemCreate() {
            @Override
            public DelegateAdapterItem createItem() {
                // Reads ids when the item is created, so ids must already be injected by then.
                return new TieziPersonItem(ids);
            }

            @Override
            public LayoutHelper createLayoutHelper() {
                return new SingleLayoutHelper();
            }

            @Override
            public int getItemType() {
                return 666;
            }
        });
        adapter.addAdapter(mRecAdapter);
    }

    @Override
    protected void initAfterAdapter() {
        super.initAfterAdapter();
        _recyclerView.setOffset(10, 2);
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
        return new TieZiAdapter();
    }

    @Override
    protected List<TieziListBean.DataBean.InfolistBean> adjustList(BasicsResponse response, int pageNumber) {
        TieziListBean infos = null;
        // If getBean throws, infos stays null, the stack trace is printed and null is returned as
        // the page's rows.
        try {
            infos = response.getBean(TieziListBean.class, true);
            // Only the first page refreshes the header, so loading later pages leaves it
            // unchanged.
            if (pageNumber == 1) {
                mRecAdapter.setData(infos.data);
                mRecAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos != null ? CommonUtils.transform(infos.data.infolist) : null;
    }

    @Override
    protected UserInteractListRq createRequest(int pageNumber) {
        final UserInteractListRq rq = new UserInteractListRq(ids, null);
        rq.setPagesize(pageNumber);
        return rq;
    }


    @Override
    protected boolean onPageNotDataCallback() {
        // Created once and reused, so repeated empty pages do not stack several placeholder rows.
        if (emptyItem == null) {
            emptyItem = RecyclerViewHelper.createItem(null, new RecyclerViewHelper.OnItemCreate() {
                @Override
                public DelegateAdapterItem createItem() {
                    return new CommonEmptyItem();
                }
                @Override
                public LayoutHelper createLayoutHelper() {
                    return new SingleLayoutHelper();
                }
                @Override
                public int getItemType() {
                    return 5556;
                }
            });
            getDelegateAdapter().addAdapter(emptyItem);
        }
        // The placeholder row takes the place of the separate empty view, so that view is hidden
        // and the whole adapter is redrawn.
        _emptyView.hide();
        _recyclerView.getAdapter().notifyDataSetChanged();
        // Returns false here, while onPageHasDataCallback returns true.
        return false;
    }

    @Override
    protected boolean onPageHasDataCallback() {
        // Does nothing unless the placeholder is attached, which avoids redrawing on every page
        // that has rows.
        if (emptyItem != null) {
            getDelegateAdapter().removeAdapter(emptyItem);
            emptyItem = null;
            _recyclerView.getAdapter().notifyDataSetChanged();
        }
        return true;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain all five bound ids, because the view binding looks them up as
        // required.
        return R.layout.layout_common_refresh_list_view;

    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }
}
