/*
 * Shows one store review in a list row: reviewer name, time, score as text and as stars, and an
 * avatar image. The views are refilled from the bean on each bind, and any exception is printed
 * instead of propagating.
 */
package com.dalnetra.platform.adapter.shop;

import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.store_controller.bean.StoreCommentListBean;

public class AllAppraiseItem extends AbsDelegateAdapter<StoreCommentListBean.DataBean> {
    @BindView(R.id.img)
    THDRadiusImageView _img;
    @BindView(R.id.name)
    TextView _name;
    @BindView(R.id.time)
    TextView _time;
    @BindView(R.id.ratingBar)
    RatingBar _ratingBar;
    @BindView(R.id.grade)
    TextView _grade;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_appraise_item;
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, StoreCommentListBean.DataBean dataBean, int position) {
        try {
            _name.setText(MyStringUtils.checkNull(dataBean.nickname));
            _time.setText(MyStringUtils.checkNull(dataBean.createtime));
            _grade.setText(MyStringUtils.checkNull(dataBean.startnumber));
            // The same startnumber value feeds both the score text above and the star count,
            // converted by adjustFloat.
            _ratingBar.setRating(MyStringUtils.adjustFloat(dataBean.startnumber));
            // The avatar loads last, so an exception in any earlier step skips it.
            ImageUtils.loadImg(_img, MyStringUtils.checkNull(dataBean.headphoto));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
