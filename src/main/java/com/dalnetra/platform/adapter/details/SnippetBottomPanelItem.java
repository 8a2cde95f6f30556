/*
 * Renders a fixed bottom panel with two buttons and forwards their taps to the OnCommitListener
 * passed to the constructor. The panel shows no bound data, so handleData does nothing. setViews
 * wires the click handlers once. Each tap reports CLICK_SERVICE or CLICK_APPLY as the first
 * argument and null as the second.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;

public class SnippetBottomPanelItem extends AbsDelegateAdapter<Object> {

    /**
     * These action codes let a single listener tell the two buttons apart.
     */
    public static final int CLICK_SERVICE = 0;
    public static final int CLICK_APPLY = 1;

    private OnCommitListener listener;

    @BindView(R.id.service)
    AlphaTextView _service;

    @BindView(R.id.confirm)
    AlphaTextView _confirm;

    public SnippetBottomPanelItem(OnCommitListener onCommitListener) {
        this.listener = onCommitListener;
    }

    @Override
    public void setViews() {
        _service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and taps are then ignored.
                if (listener != null) {
                    listener.onCommit(CLICK_SERVICE, null);
                }
            }
        });
        _confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommit(CLICK_APPLY, null);
                }
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, Object o, int position) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snipper_bottom_panel_item;
    }
}
