/*
 * Adapts DelegateAdapterItems to one vlayout section. getItemCount and getItem choose between the
 * list and the (count, data) pair by whether mList is null. getItemViewType asks the subclass for
 * a type. onCreateViewHolder asks createItem for a row, inflates its layout and runs bindViews
 * then setViews. ItemHolder keeps that row so onBindViewHolder can hand it each position's data.
 */
package com.lormerix.adapter;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

/**
 * A vlayout section whose rows are DelegateAdapterItems. Built over a (count, data) pair, every
 * one of the count rows binds data; built over a list (held by reference), row i binds element i.
 */
public abstract class DelegateRecAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final LayoutHelper mLayoutHelper;
    private final int mCount;
    private Object mData;
    private List<?> mList;

    public DelegateRecAdapter(Pair<Integer, ?> countAndData, LayoutHelper helper) {
        mLayoutHelper = helper;
        // A null count in the pair gives an empty section.
        mCount = countAndData.first == null ? 0 : countAndData.first;
        mData = countAndData.second;
    }

    public DelegateRecAdapter(List<?> data, LayoutHelper helper) {
        mLayoutHelper = helper;
        mCount = 0;
        // mCount stays 0 here; getItemCount reads the list's size on each call, so rows added to
        // it later appear once the adapter is notified.
        mList = data;
    }

    public abstract int getItemType(Object item);

    @NonNull
    public abstract DelegateAdapterItem createItem(Object type);

    /**
     * Replaces the data (the list, for an adapter built over a list).
     */
    public void setData(Object data) {
        // Only a List replaces the list; an adapter built over a pair has a null mList, so any
        // value goes to mData.
        if (mList != null && data instanceof List) {
            mList = (List<?>) data;
        } else {
            mData = data;
        }
    }

    private Object getItem(int position) {
        return mList != null ? mList.get(position) : mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : mCount;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType arrives boxed as an Integer, the value getItemType returned for that position.
        DelegateAdapterItem item = createItem(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        item.bindViews(view);
        item.setViews();
        return new ItemHolder(view, item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).item.handleData(holder, getItem(position), position);
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final DelegateAdapterItem item;

        ItemHolder(View view, DelegateAdapterItem item) {
            super(view);
            this.item = item;
        }
    }
}
