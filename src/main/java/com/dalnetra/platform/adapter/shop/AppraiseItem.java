/*
 * Shows one review from a store details response using the same layout as the all-reviews list,
 * filling name, time, score text, star rating and avatar on each bind. Exceptions while binding
 * are printed and stop the remaining steps.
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
import com.dalnetra.platform.http.store_controller.bean.StoreDetailsBean;

public class AppraiseItem extends AbsDelegateAdapter<StoreDetailsBean.DataBean.StorecommentlistBean> {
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
    public void handleData(RecyclerView.ViewHolder holder, StoreDetailsBean.DataBean.StorecommentlistBean data, int position) {
        try {
            _name.setText(MyStringUtils.checkNull(data.nickname));
            _time.setText(MyStringUtils.checkNull(data.createtime));
            _grade.setText(MyStringUtils.checkNull(data.startnumber));
            // startnumber drives both the score text and the stars; adjustFloat turns it into the
            // float that setRating takes.
            _ratingBar.setRating(MyStringUtils.adjustFloat(data.startnumber));

            // The avatar URL goes through checkNull before loading, as the text fields do.
            ImageUtils.loadImg(_img, MyStringUtils.checkNull(data.headphoto));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
