/*
 * Shows one RecyclerView made of a chain of adapters: a shop section from HomeHelper, followed by
 * a line item from CommonAdapterUtils. initData sets up the layout manager, adds the adapters and
 * attaches the result to the list. setData and callback are left empty, so this fragment neither
 * receives data nor handles responses.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.lormerix.base.BasicsImplFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.helper.HomeHelper;
import com.dalnetra.platform.utils.CommonAdapterUtils;

@Route(path = "/Fragment/Demo")
public class MainFragment extends BasicsImplFragment {
    @BindView(R.id.recyclerView)
    RecyclerView _mRecyclerView;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
      // Configures _mRecyclerView for virtual layout and returns the DelegateAdapter that the
      // sections below are added to.
      DelegateAdapter delegateAdapter= RecyclerViewHelper. initVirtualLayoutManager(getActivity(),_mRecyclerView,false);
        delegateAdapter.addAdapter(HomeHelper.createShopAdapter());
        // Adapters show in the order they are added, so the line appears after the shop section.
        delegateAdapter.addAdapter(CommonAdapterUtils.createLine(10));
        // The adapter is attached only after both sections have been added.
        _mRecyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void callback(BasicsResponse response, int requestCode, Object object) {

    }
}
