/*
 * Draws a single-button panel for an order bean and reports presses. handleData builds one button
 * from the bean's button state text and id, passing 16.0F as a third argument, or empties the
 * panel when the id is below zero. Any press calls the constructor's listener with type 1 and a
 * null object.
 */
package com.dalnetra.platform.adapter.order;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.order_controller.bean.MyOrderBean;
import com.dalnetra.platform.ui.widget.OrderBottomPanel;

import java.util.Arrays;

public class SnippetBottomItem extends AbsDelegateAdapter<MyOrderBean.DataBean> {

    @BindView(R.id.panel)
    OrderBottomPanel _panel;

    /**
     * May be null. Presses are then ignored.
     */
    private OnCommitListener onCommitListener;

    public SnippetBottomItem(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snippet_order_bottom_panel_item;
    }

    @Override
    public void setViews() {
        _panel.setOnCommitListener(new OnCommitListener() {
            @Override
            public void onCommit(int type, Object obj) {
                if (onCommitListener != null) {
                    // The button's type and object are discarded, so callers learn only that the
                    // panel was pressed, not which order it belonged to.
                    onCommitListener.onCommit(1, null);
                }
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, MyOrderBean.DataBean bean, int pos) {
        try {
            // Unlike OrderItem, the super call sits inside the try, so a failure there is also
            // caught and printed.
            super.handleData(holder, bean, pos);
            // An id of -1 or lower leaves the panel empty. An id of 0 or more shows exactly one
            // button.
            if (bean.getButtonStateId() > -1) {
                _panel.setTextBtn(Arrays.asList(new OrderBottomPanel.BTN(bean.getButtonState(),
                        bean.getButtonStateId(),16.0F)));
            } else {
                _panel.removeAllViewsInLayout();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
