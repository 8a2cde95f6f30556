/*
 * Shows one store card in the home list: image, name, a count text with an icon, a rating, and a
 * status badge. setViews hides the second text line and makes the count text report taps with code
 * 0 and the current bean to the listener passed in; handleData refills every view from the store
 * bean on each bind.
 */
package com.dalnetra.platform.adapter.shop;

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
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;

public class ShopItem extends AbsDelegateAdapter<HomeBean.DataBean.StoreInfoBean> {
    @BindView(R.id.img)
    THDRadiusImageView _img;
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.ratingBar)
    RatingBar _ratingBar;
    @BindView(R.id.grade)
    TextView _grade;
    @BindView(R.id.isBus)
    THDRoundButton _isBus;
    @BindView(R.id.text1)
    TextView _text1;
    @BindView(R.id.text2)
    TextView _text2;

    /**
     * May be null, in which case taps on the count text do nothing.
     */
    private OnCommitListener mListener;

    public ShopItem(OnCommitListener onCommitListener) {
        this.mListener = onCommitListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_home_shop_item;
    }

    @Override
    public void setViews() {
        _text2.setVisibility(View.GONE);
        _text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // mBean is read when tapped, so it belongs to the most recent bind.
                    mListener.onCommit(0, mBean);
                }
            }
        });
    }

    @Override
    public void bindViews(View root) {
        super.bindViews(root);
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, HomeBean.DataBean.StoreInfoBean store, int position) {
        try {
            super.handleData(holder, store, position);
            ImageUtils.loadImg(_img, MyStringUtils.getRealUrl(store.storeImg()));
            _title.setText(MyStringUtils.checkNull(store.storeName()));

            _text1.setText(MyStringUtils.checkNull(store.colcount()));
            // iscollect picks between two left icons; the other three sides get 0, meaning no
            // drawable.
            _text1.setCompoundDrawablesWithIntrinsicBounds(store.iscollect() ? R.mipmap.sy_icon_dp_xh_dl : R.mipmap.sy_icon_dp_xh_mr, 0, 0, 0);
            // _text2 is still filled even though setViews hid it.
            _text2.setText(MyStringUtils.checkNull(store.ardm()));

            _ratingBar.setRating(MyStringUtils.adjustFloat(store.start()));
            _grade.setText(MyStringUtils.checkNull(store.start()));

            // Only the exact string "true" counts; null, empty or any other value, including
            // "TRUE", selects the second label and the gray color.
            _isBus.setText(TextUtils.equals(store.isbus(), "true") ? "营业中" : "休息中");
            // The button's background must be a THDRoundButtonDrawable; otherwise the cast throws
            // and is caught below, leaving the badge text set but its color unchanged.
            THDRoundButtonDrawable drawable = (THDRoundButtonDrawable) _isBus.getBackground();
            drawable.setBgData(ContextCompat.getColorStateList(_isBus.getContext(), TextUtils.equals(store.isbus(), "true") ? R.color.yellow : R.color.gray_cccccc));
            // The recolored drawable is set back as the background while keeping the button's
            // padding.
            THDViewHelper.setBackgroundKeepingPadding(_isBus, drawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
