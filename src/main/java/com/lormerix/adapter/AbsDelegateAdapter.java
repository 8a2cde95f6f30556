/*
 * The DelegateAdapterItem counterpart of AbsAdapterItem: ButterKnife binds the row's views once
 * per view, and each handleData call overwrites mBean and position while the holder goes unused.
 */
package com.lormerix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class AbsDelegateAdapter<T> implements DelegateAdapterItem<T> {

    /**
     * The data most recently bound (set by handleData).
     */
    protected T mBean;
    protected int position;

    @Override
    public void bindViews(View root) {
        ButterKnife.bind(this, root);
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, T data, int position) {
        this.mBean = data;
        this.position = position;
    }
}
