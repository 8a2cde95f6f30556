/*
 * Renders one collected scenic-area entry from a CollectScenicAreaBean.DataBean: bindViews routes
 * a row tap to the ScenicAreaDetails page with the bean id, setViews hides text1, and handleData
 * fills the title, rating, grade, image and a row of tag chips. Tags come from data.labels through
 * CommonUtils.transform, and each becomes a rounded THDRoundTextView built by createTagView and
 * added to the flexbox.
 */
package com.dalnetra.platform.adapter.like;

import android.support.annotation.Dimension;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.dialog.THDViewHelper;
import com.lormerix.library.common.widget.roundwidget.THDRoundButtonDrawable;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.collect_controller.bean.CollectScenicAreaBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class ScenicAreaItem extends AbsDelegateAdapter<CollectScenicAreaBean.DataBean> {
    @BindView(R.id.img)
    THDRadiusImageView _img;
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.ratingBar)
    RatingBar _ratingBar;
    @BindView(R.id.grade)
    TextView _grade;
    @BindView(R.id.flexbox)
    FlexboxLayout _flexbox;
    @BindView(R.id.text1)
    TextView _text1;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_like_scenic_area_item;
    }

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        // mBean is read when tapped, so the route uses the bean the row currently shows.
        contentView.setOnClickListener(v ->
                ARouterUtils.navigation("/controllers/ScenicAreaDetails",
                        new ARouterUtils.Builder()
                                .put("ids", mBean.id)
                                .build()));
    }

    @Override
    public void setViews() {
        _text1.setVisibility(View.GONE);
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, CollectScenicAreaBean.DataBean data, int position) {
        // Called outside the try, so a failure in the base class propagates instead of being
        // printed like the rest.
        super.handleData(holder, data, position);
        try {
            _title.setText(MyStringUtils.checkNull(data.scenicname));
            _ratingBar.setRating(MyStringUtils.adjustFloat(data.startnumber));
            _grade.setText(MyStringUtils.checkNull(data.startnumber));
            _text1.setText(MyStringUtils.checkNull(data.ardm));
            ImageUtils.loadImg(_img, data.photo);
            // Rows are rebound with new data, so old chips are removed first; without this, tags
            // from previously shown entries would pile up.
            _flexbox.removeAllViews();
            for (String tag : CommonUtils.transform(data.labels)) {
                _flexbox.addView(createTagView(tag));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one chip per tag: 9sp white centered text, 5sp horizontal and 3sp vertical padding
     * converted to pixels, a 5sp right margin as spacing between chips, and a rounded background
     * of radius 10.
     */
    private View createTagView(String text) {
        THDRoundTextView tv = new THDRoundTextView(_flexbox.getContext());
        tv.setText(text);
        tv.setTextSize(Dimension.SP, 9);
        tv.setTextColor(tv.getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(SizeUtils.sp2px(5), SizeUtils.sp2px(3), SizeUtils.sp2px(5), SizeUtils.sp2px(3));
        // WRAP_CONTENT both ways so each chip sizes to its own text.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = SizeUtils.sp2px(5);
        tv.setLayoutParams(params);
        THDViewHelper.setBackgroundKeepingPadding(tv, new THDRoundButtonDrawable.Builder().setBackgroundColor(R.color.basic_color_light).setContext(_flexbox.getContext()).setRadius(10).build());
        return tv;
    }
}
