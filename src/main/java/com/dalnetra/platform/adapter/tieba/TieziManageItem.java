/*
 * Binds one row of a post list from a MyTieziBean.DataBean. handleData copies the title, counts,
 * creation time and top tag into the views, and a tap on the whole row opens the post-detail
 * route. setViews is empty because the only listener is attached in bindViews.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.DrawableCenterTextView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.interact_controller.bean.MyTieziBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class TieziManageItem extends AbsDelegateAdapter<MyTieziBean.DataBean> {
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.collect)
    DrawableCenterTextView _collect;
    @BindView(R.id.commentNum)
    DrawableCenterTextView _commentNum;
    @BindView(R.id.giveupNum)
    DrawableCenterTextView _giveupNum;
    @BindView(R.id.topTag)
    THDRoundTextView _topTag;
    @BindView(R.id.time)
    TextView _time;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_tiezi_manage_item;
    }

    /**
     * The listener reads mBean when tapped, not when it is attached, so one listener serves every
     * bean later shown in this row. It sends the title, the id, a fixed type of 1, and isUp, which
     * is true only when isup is the exact string "true".
     */
    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigation("/controllers/TieziDetails",
                        new ARouterUtils.Builder().put("title",mBean.title)
                        .put("type",1)
                        .put("ids",mBean.id)
                                .put("isUp",TextUtils.equals("true",
                                        MyStringUtils.checkNull(mBean.isup))).build());

            }
        });
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, MyTieziBean.DataBean dataBean,
                           int position) {
        // Unlike the steps below, super.handleData sits outside the try, so an exception from it
        // reaches the caller instead of being printed.
        super.handleData(holder, dataBean, position);
        try {
            // isup is a string here, and only "true" shows the top tag.
            _topTag.setVisibility(TextUtils.equals("true", MyStringUtils.checkNull(dataBean.isup)) ?
                    View.VISIBLE : View.GONE);
            _collect.setText(MyStringUtils.checkNull(dataBean.colcount));
            _title.setText(MyStringUtils.checkNull(dataBean.title));
            _commentNum.setText(MyStringUtils.checkNull(dataBean.comsum));
            // createtime is shown as received, with no date parsing.
            _time.setText(MyStringUtils.checkNull(dataBean.createtime));
            _giveupNum.setText(MyStringUtils.checkNull(dataBean.upnum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
