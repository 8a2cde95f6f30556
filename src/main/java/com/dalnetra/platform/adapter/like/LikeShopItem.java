/*
 * Renders one collected-shop entry from a CollectShopBean.DataBean in a RecyclerView list.
 * bindViews makes the whole row open the shop route, setViews hides text1, and handleData fills
 * name, rating, grade, the open/closed badge and the image. The @BindView fields are assigned by
 * LikeShopItem_ViewBinding, and handleData uses them, so binding has to happen first.
 */
package com.dalnetra.platform.adapter.like;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.dialog.THDViewHelper;
import com.lormerix.library.common.widget.roundwidget.THDRoundButton;
import com.lormerix.library.common.widget.roundwidget.THDRoundButtonDrawable;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.collect_controller.bean.CollectShopBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class LikeShopItem extends AbsDelegateAdapter<CollectShopBean.DataBean> {
    @BindView(R.id.img)
    THDRadiusImageView _img;
    @BindView(R.id.shopName)
    TextView _shopName;
    @BindView(R.id.ratingBar)
    RatingBar _ratingBar;
    @BindView(R.id.grade)
    TextView _grade;
    @BindView(R.id.isBus)
    THDRoundButton _isBus;
    @BindView(R.id.text1)
    TextView _text1;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_like_shop_item;
    }

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        // The listener reads mBean when tapped, not when attached, so it routes with the bean the
        // row holds at click time; both the id and the whole bean are passed.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigation("/controllers/Shop",
                        new ARouterUtils.Builder()
                                .put("ids", mBean.id)
                                .put("shopBean", mBean)
                                .build()


                );
            }
        });

    }

    @Override
    public void setViews() {
        // text1 is still filled in handleData but stays hidden.
        _text1.setVisibility(View.GONE);
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, CollectShopBean.DataBean data, int position) {
        // Any exception while filling views is printed and swallowed, so views after the failing
        // step keep what they showed before.
        try {
            super.handleData(holder, data, position);
            _shopName.setText(MyStringUtils.checkNull(data.storename));
            _ratingBar.setRating(MyStringUtils.adjustFloat(data.start));
            _grade.setText(MyStringUtils.checkNull(data.start));
            _text1.setText(MyStringUtils.checkNull(data.ardm));
            // Only the exact string "true" counts as open; null, "TRUE" or "1" all show the closed
            // label.
            _isBus.setText(TextUtils.equals(data.isbus, "true") ? "营业中" : "休息中");
            // The cast expects the button's background to be a THDRoundButtonDrawable; its color
            // follows the same "true" test, yellow when open and gray otherwise.
            THDRoundButtonDrawable drawable = (THDRoundButtonDrawable) _isBus.getBackground();
            drawable.setBgData(ContextCompat.getColorStateList(_isBus.getContext(), TextUtils.equals(data.isbus, "true") ? R.color.yellow : R.color.gray_cccccc));
            THDViewHelper.setBackgroundKeepingPadding(_isBus, drawable);
            ImageUtils.loadImg(_img, data.storeimg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
