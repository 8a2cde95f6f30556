/*
 * Base for kale AdapterItem rows: bindViews runs ButterKnife over the inflated root, and each
 * handleData call overwrites the bound item and its position for subclasses to read.
 */
package com.lormerix.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import kale.adapter.item.AdapterItem;

public abstract class AbsAdapterItem<T> implements AdapterItem<T> {

    protected T mBean;
    /**
     * The position of the data most recently bound.
     */
    protected int position;

    @Override
    public void bindViews(@NonNull View root) {
        ButterKnife.bind(this, root);
    }

    @Override
    public void handleData(T data, int position) {
        this.mBean = data;
        this.position = position;
    }
}
