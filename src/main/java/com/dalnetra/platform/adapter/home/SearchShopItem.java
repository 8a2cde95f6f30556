/*
 * Shows one shop as a row in a delegate-based RecyclerView list and opens that shop's page when
 * the row is tapped. SearchShopItem_ViewBinding fills the @BindView fields. setViews hides _text2,
 * bindViews attaches the row click, and handleData writes a ShopBeanImpl's image, name, collect
 * count, rating and open state into those views. The click handler reads the inherited mBean when
 * the tap happens, not when the listener is attached.
 */
package com.dalnetra.platform.adapter.home;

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
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.common.ShopBeanImpl;

public class SearchShopItem extends AbsDelegateAdapter<ShopBeanImpl> {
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

    @Override
    public void setViews() {
        // _text2 stays hidden, although handleData still sets its text on every bind.
        _text2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigation("/controllers/Shop",
                        new ARouterUtils.Builder()
                                .put("ids", mBean.id())
                                .put("shopBean", mBean)
                                .build());
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, ShopBeanImpl item, int position) {
        // Any exception while binding is only printed, for example a ClassCastException when the
        // background is not a THDRoundButtonDrawable. Views not yet reached keep what they showed
        // for an earlier item.
        try {
            super.handleData(holder, item, position);
            ImageUtils.loadImg(_img, MyStringUtils.getRealUrl(item.storeImg()));
            _title.setText(MyStringUtils.checkNull(item.storeName()));
            // Only the left drawable is set, and 0 leaves top, right and bottom empty. The icon
            // follows iscollect().
            _text1.setCompoundDrawablesWithIntrinsicBounds(item.iscollect() ? R.mipmap.sy_icon_dp_xh_dl : R.mipmap.sy_icon_dp_xh_mr, 0, 0, 0);
            _text1.setText(MyStringUtils.checkNull(item.colcount()));
            _text2.setText(MyStringUtils.checkNull(item.ardm()));
            _ratingBar.setRating(MyStringUtils.adjustFloat(item.start()));
            _grade.setText(MyStringUtils.checkNull(item.start()));
            // TextUtils.equals is null-safe and case-sensitive, so only the exact string "true"
            // picks the first label. null, "True" or "1" all pick the second.
            _isBus.setText(TextUtils.equals(item.isbus(), "true") ? "营业中" : "休息中");
            THDRoundButtonDrawable drawable = (THDRoundButtonDrawable) _isBus.getBackground();
            // The existing background drawable is recoloured in place, yellow for "true" and
            // gray_cccccc otherwise, then set back on the button.
            drawable.setBgData(ContextCompat.getColorStateList(_isBus.getContext(), TextUtils.equals(item.isbus(), "true") ? R.color.yellow : R.color.gray_cccccc));
            THDViewHelper.setBackgroundKeepingPadding(_isBus, drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_home_shop_item;
    }
}
