/*
 * Renders one selectable report reason in a list row and reports taps to a listener. handleData
 * fills the title and the checked state from the bean, and the click handler set up in bindViews
 * passes the row's bean to the listener with code 0.
 */
package com.dalnetra.platform.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsAdapterItem;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.bean.AccusationBean;

public class ReportPartItem extends AbsAdapterItem<AccusationBean.DataBean> {
    @BindView(R.id.part)
    ImageView _part;
    @BindView(R.id.title)
    TextView _title;

    /**
     * May be null, in which case taps are ignored.
     */
    private OnCommitListener onCommitListener;

    public ReportPartItem(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    @Override
    public void bindViews(View root) {
        super.bindViews(root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommitListener != null) {
                    // mBean is read when the tap happens, so it belongs to the last bind of this
                    // recycled row.
                    onCommitListener.onCommit(0, mBean);
                }
            }
        });
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(AccusationBean.DataBean accusationBean, int position) {
        try {
            super.handleData(accusationBean, position);
            _title.setText(MyStringUtils.checkNull(accusationBean.content));
            // A checked reason gets dark gray text and the check icon; an unchecked one gets light
            // gray text and resource 0, which leaves the image empty.
            _title.setTextColor(_title.getResources().getColor(accusationBean.isCheck?R.color.font_gray_dark:R.color.font_gray_light));
            _part.setImageResource(accusationBean.isCheck ? R.mipmap.tzzf_icon_gx : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_report_part_item;
    }
}
