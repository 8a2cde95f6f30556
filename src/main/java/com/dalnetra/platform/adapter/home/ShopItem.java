/*
 * Binds a ShopBeanImpl into a shop row of a RecyclerView list and routes a tap on the row to the
 * shop page. ShopItem_ViewBinding assigns the annotated view fields. setViews hides _text2,
 * bindViews installs the click listener, and handleData fills picture, name, collect icon and
 * count, stars, grade and the open-state button. The route arguments come from the inherited mBean
 * as it is at tap time.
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

public class ShopItem extends AbsDelegateAdapter<ShopBeanImpl> {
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
        // Hidden for every row; handleData still writes ardm() into it.
        _text2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the shop id as "ids" and the full bean as "shopBean".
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
        // Exceptions are printed and swallowed, so a failing bind leaves the remaining views
        // showing a previously bound shop.
        try {
            super.handleData(holder, item, position);
            ImageUtils.loadImg(_img, MyStringUtils.getRealUrl(item.storeImg()));
            _title.setText(MyStringUtils.checkNull(item.storeName()));
            _text1.setCompoundDrawablesWithIntrinsicBounds(item.iscollect() ? R.mipmap.sy_icon_dp_xh_dl : R.mipmap.sy_icon_dp_xh_mr, 0, 0, 0);
            _text1.setText(MyStringUtils.checkNull(item.colcount()));
            _text2.setText(MyStringUtils.checkNull(item.ardm()));
            // The star count and the grade text both come from start(). The first goes through
            // adjustFloat, the second is shown as text.
            _ratingBar.setRating(MyStringUtils.adjustFloat(item.start()));
            _grade.setText(MyStringUtils.checkNull(item.start()));
            // Only the exact, case-sensitive value "true" selects the first label. A null isbus()
            // is handled by TextUtils.equals and selects the second.
            _isBus.setText(TextUtils.equals(item.isbus(), "true") ? "营业中" : "休息中");
            THDRoundButtonDrawable drawable = (THDRoundButtonDrawable) _isBus.getBackground();
            // Mutates the current background drawable's colour, yellow for "true" and gray_cccccc
            // otherwise, then assigns it back through THDViewHelper.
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
