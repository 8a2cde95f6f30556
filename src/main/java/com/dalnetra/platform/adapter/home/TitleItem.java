/*
 * Shows a section title row with an optional "more" label and reports taps on the row to an
 * OnCommitListener given at construction. handleData sets the title text and shows _more only when
 * the bean's isMore is true.
 */
package com.dalnetra.platform.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.home.bean.TitleBean;

public class TitleItem extends AbsDelegateAdapter<TitleBean> {
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.more)
    TextView _more;
    /**
     * May be null; a tap then does nothing.
     */
    private OnCommitListener listener;

    public TitleItem(OnCommitListener listener) {
        this.listener = listener;
    }

    @Override
    public void setViews() {

    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends a fixed 0 and null whatever row was tapped, so these arguments do not
                    // tell rows apart.
                    listener.onCommit(0, null);
                }
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, TitleBean item, int position) {
        try {
            _title.setText(item.title);
            _more.setVisibility(item.isMore ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_home_title_item;
    }
}
