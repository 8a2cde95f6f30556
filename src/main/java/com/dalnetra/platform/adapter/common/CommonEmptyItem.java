package com.dalnetra.platform.adapter.common;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.dalnetra.platform.R;

/**
 * Placeholder row shown in a list that has no entries yet.
 */
public class CommonEmptyItem extends AbsDelegateAdapter<Object> {

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_common_empty_item;
    }

    @Override
    public void setViews() {
    }
}
