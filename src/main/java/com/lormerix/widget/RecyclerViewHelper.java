package com.lormerix.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;

import java.util.List;

/**
 * vlayout helpers.
 */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    /**
     * Gives rv a VirtualLayoutManager and returns a new DelegateAdapter for it (not yet set on rv).
     */
    public static DelegateAdapter initVirtualLayoutManager(Context context, RecyclerView rv, boolean hasConsistItemType) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        return new DelegateAdapter(layoutManager, hasConsistItemType);
    }

    /**
     * A one-row section over data (which may be null).
     */
    public static DelegateRecAdapter createItem(Object data, OnItemCreate factory) {
        return new Section(Pair.create(1, data), factory);
    }

    /**
     * One row per element of data, which is held by reference.
     */
    public static DelegateRecAdapter createListAdapter(List<?> data, OnItemCreate factory) {
        return new Section(data, factory);
    }

    public interface OnItemCreate {
        DelegateAdapterItem createItem();

        LayoutHelper createLayoutHelper();

        /**
         * Must differ from the other view types of the same DelegateAdapter.
         */
        int getItemType();
    }

    private static class Section extends DelegateRecAdapter {
        private final OnItemCreate mFactory;

        Section(Pair<Integer, ?> data, OnItemCreate factory) {
            super(data, factory.createLayoutHelper());
            mFactory = factory;
        }

        Section(List<?> data, OnItemCreate factory) {
            super(data, factory.createLayoutHelper());
            mFactory = factory;
        }

        @Override
        public int getItemType(Object item) {
            return mFactory.getItemType();
        }

        @NonNull
        @Override
        public DelegateAdapterItem createItem(Object type) {
            return mFactory.createItem();
        }
    }
}
