/*
 * Lets the user report a member. On start it fetches the list of report reasons and shows them as
 * ReportPartItem rows built with this activity, which also serves as their OnCommitListener.
 * onCommit moves the checked flag between rows, and submit sends the checked reason's id together
 * with memberId, which ARouter fills because useARouterInject returns true. Responses arrive in
 * callback under the request code each call passed: 2 for the list, 8 for the submission. Each
 * DataBean holds its own isCheck flag, so mDataList is both the adapter's data and the selection
 * state.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDWrapContentListView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.other.ReportPartItem;
import com.dalnetra.platform.http.common_controller.AddAccusationRq;
import com.dalnetra.platform.http.common_controller.FindAccusationItemListRq;
import com.dalnetra.platform.http.common_controller.bean.AccusationBean;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.CommonAdapter;
import kale.adapter.item.AdapterItem;

/**
 * 举报
 */
@Route(path = "/controllers/ReportMember")
public class ReportMemberActivity extends BasicsImplActivity implements OnCommitListener {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.commit)
    AlphaTextView _commit;
    @BindView(R.id.listView)
    THDWrapContentListView _listView;
    @Autowired
    protected String memberId;

    /**
     * Refilled in place in callback rather than reassigned, so it stays the same list object that
     * was handed to the adapter.
     */
    private List<AccusationBean.DataBean> mDataList = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "举报");
        // createItem ignores type and always returns a ReportPartItem bound to this activity.
        _listView.setAdapter(new CommonAdapter(mDataList, 1) {
            @NonNull
            @Override
            public AdapterItem createItem(Object type) {
                return new ReportPartItem(ReportMemberActivity.this);
            }
        });

        addRxClick(_commit);

        FindAccusationItemListRq rq = new FindAccusationItemListRq();
        // Request code 2 tags the fetch of the reason list, so callback can tell it apart from the
        // submission.
        mPresenter.get(rq, true, 2);
    }

    @Override
    public void callback(BasicsResponse result, int code, Object o) {
        try {
            if (code == 2) {//请求列表
                if (result.isSucceed()) {
                    // The list is replaced only on success; after a failure the previous rows
                    // stay.
                    AccusationBean bean = result.getBean(AccusationBean.class, true);
                    mDataList.clear();
                    mDataList.addAll(CommonUtils.transform(bean.data));
                    notifyDataSetChanged();
                }
            } else if (code == 8) {//提交
                // Only a successful submission shows the server's message and closes the screen.
                if (result.isSucceed()) {
                    ToastUtils.showShort(result.getMsg());
                    finish();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // If no reasons are loaded, the tap does nothing; if reasons are loaded but none
                // is checked, a toast asks the user to choose one.
                if (mDataList.size() > 0) {
                    AccusationBean.DataBean selectBean = findSelectBean();
                    if (selectBean == null) {
                        ToastUtils.showShort("请选择举报理由");
                        return;
                    }

                    AddAccusationRq addAccusationRq = new AddAccusationRq(memberId, selectBean.id);
                    mPresenter.get(addAccusationRq, true, 8);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Worked case: with A checked, tapping B sets B true and A false; tapping A again changes
     * nothing, so a checked row cannot be unchecked; with no row checked, the tapped row becomes
     * checked. The list refreshes in finally even if the cast fails.
     */
    @Override
    public void onCommit(int position, Object obj) {
        try {
            AccusationBean.DataBean clickPosBean = (AccusationBean.DataBean) obj;
            AccusationBean.DataBean selectBean = findSelectBean();
            if (selectBean == null) {
                clickPosBean.isCheck = true;
            } else {
                if (clickPosBean != selectBean) {
                    clickPosBean.isCheck = !clickPosBean.isCheck;
                    selectBean.isCheck = selectBean.isCheck ? false : true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the first checked row, or null if no row is checked; both onCommit and the submit
     * click rely on this result.
     */
    private AccusationBean.DataBean findSelectBean() {
        for (AccusationBean.DataBean dataBean : mDataList) {
            if (dataBean.isCheck) {
                return dataBean;
            }
        }
        return null;
    }

    private void notifyDataSetChanged() {
        ((CommonAdapter) _listView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report_member;
    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }
}
