/*
 * Shows a paged, pull-to-refresh list of system messages by supplying views, an adapter, a request
 * factory and a response parser to PageActivity. The base class asks createRequest for each page,
 * passes each response to adjustList for the rows, and renders them with SystemMsgItem into the
 * bound recycler, empty view and refresh frame. callback also handles request code 65536 by
 * reading one message detail and routing to the details screen, with the request tag as its title.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.PageActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.message.SystemMsgItem;
import com.dalnetra.platform.http.message_controller.FindSysMsgListRq;
import com.dalnetra.platform.http.message_controller.bean.SystemBean;
import com.dalnetra.platform.http.message_controller.bean.SystemDetailsBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

import org.json.JSONException;

/**
 * 类描述：系统信息
 */
@Route(path = "/controllers/SystemMsg")
public class SystemMsgActivity extends PageActivity<SystemBean.DataBean, FindSysMsgListRq> {

    /**
     * These view fields are filled by SystemMsgActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.topbar)
    THDTopBar _topbar;

    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain the topbar, thd_head_frame, emptyView and recyclerView ids,
        // because the binding requires all four.
        return R.layout.layout_common_refresh_list_view;
    }

    @Override
    protected void initOthersData(Bundle savedInstanceState) {
        initTopBar(_topbar, "系统通知");
    }

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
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
        return new SystemMsgItem();
    }

    @Override
    protected List<SystemBean.DataBean> adjustList(BasicsResponse response, int requestCode) {
        // sb stays null if parsing throws, so a parse failure yields null rather than an
        // exception.
        SystemBean sb = null;
        try {
            sb = response.getBean(SystemBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The base class gets null both on a parse failure and when the parsed bean has no data.
        return sb != null ? sb.data : null;
    }

    @Override
    protected FindSysMsgListRq createRequest(int pageNum) {
        // A new request object is built for every page the base class asks for.
        FindSysMsgListRq fslRq = new FindSysMsgListRq("1");
        fslRq.setPagesize(pageNum);
        return fslRq;
    }

    @Override
    public void callback(BasicsResponse response, int requestCode, Object tag) {
        // The base class handles the response first; only the detail code is checked here.
        super.callback(response, requestCode, tag);
        switch (requestCode) {
            case 65536: {
                try {
                    SystemDetailsBean sdb = response.getBean(SystemDetailsBean.class, true);
                    // The size check guards the get(0) below: with no entries, nothing navigates,
                    // and only the first entry is ever used.
                    List<SystemDetailsBean.DataBean> detailsBeanList = CommonUtils.transform(sdb.data);
                    if (detailsBeanList.size() > 0) {
                        SystemDetailsBean.DataBean detailsBean = sdb.data.get(0);
                        // The extra keys match the autowired fields of SystemMsgDetailsActivity,
                        // which reads them back by name.
                        ARouterUtils.navigation("/controllers/SystemDetails", new ARouterUtils.Builder()
                                .put("title", tag.toString())
                                .put("photo", detailsBean.photo)
                                .put("content", detailsBean.content)
                                .build());
                    }
                } catch (Exception e) {
                    // Any exception here, such as a failed parse or a null tag, is logged and
                    // leaves the user on this screen.
                    e.printStackTrace();
                }
            }
        }
    }
}
