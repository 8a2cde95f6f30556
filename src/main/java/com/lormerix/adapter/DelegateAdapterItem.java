package com.lormerix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of a DelegateRecAdapter: bindViews then setViews once per created view, handleData on
 * every bind.
 */
public interface DelegateAdapterItem<T> {

    int getLayoutResId();

    void bindViews(View root);

    void setViews();

    void handleData(RecyclerView.ViewHolder holder, T data, int position);
}
