/*
 * Binds one post-detail row: handleData fills the title, author, time, counts, top tag, collect
 * icon and an image grid from a TieziDetailsBean.DataBean, while setViews attaches the click
 * handlers once. Taps on the comment, giveup and collect views go to the TieziOptionListener
 * passed to the constructor. A tap on the avatar opens another route with the poster's user id,
 * and a tap on a grid image opens a full-screen preview. The view fields are filled by
 * TieziDetailsAdapter_ViewBinding, so they must be bound before setViews or handleData touch them.
 */
package com.dalnetra.platform.adapter.tieba;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.luck.picture.lib.tools.DateUtils;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.DrawableCenterTextView;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.gallery.GPreviewActivity;
import com.lormerix.library.common.widget.gallery.GPreviewBuilder;
import com.lormerix.library.common.widget.gallery.enitity.ThumbViewInfo;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.interact_controller.bean.TieziDetailsBean;
import com.dalnetra.platform.ui.helper.TieBaHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：帖子详情用于初始化item的view
 */
public class TieziDetailsAdapter extends AbsDelegateAdapter<TieziDetailsBean.DataBean> {
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.portrait)
    THDRadiusImageView _portrait;
    @BindView(R.id.ngl_images)
    NineGridImageView<String> nglImages;
    @BindView(R.id.name)
    TextView _name;
    @BindView(R.id.time)
    TextView _time;
    @BindView(R.id.content)
    TextView _content;
    @BindView(R.id.commentNum)
    DrawableCenterTextView _commentNum;
    @BindView(R.id.giveupNum)
    DrawableCenterTextView _giveupNum;
    @BindView(R.id.topTag)
    THDRoundTextView _topTag;
    @BindView(R.id.collect)
    DrawableCenterTextView _collect;
    /**
     * May be null; each click handler checks it first and does nothing when it is absent.
     */
    private TieBaHelper.TieziOptionListener listener;
    /**
     * One grid adapter is set on the grid and serves every later call to setImagesData: it loads
     * each URL with ImageUtils and turns a tap into a preview of the whole list, starting at the
     * tapped index.
     */
    private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String url) {
            ImageUtils.loadImg(imageView, url);
        }

        @Override
        protected ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            // Each URL becomes a ThumbViewInfo with an empty Rect, so no on-screen bounds of the
            // thumbnails reach the preview; with three images and a tap on the second, the preview
            // gets three entries and current index 1.
            List<ThumbViewInfo> thumbViewInfoList = new ArrayList<>();
            thumbViewInfoList.clear();
            for (int i = 0; i < list.size(); i++) {
                Rect bounds = new Rect();
                ThumbViewInfo thumbViewInfo = new ThumbViewInfo(list.get(i));
                thumbViewInfo.setBounds(bounds);
                thumbViewInfoList.add(thumbViewInfo);
            }
            // The grid's context must be an Activity, since the cast fails otherwise; the preview
            // shows its position as a number indicator.
            GPreviewBuilder.from((Activity) context)
                    .to(GPreviewActivity.class)
                    .setData(thumbViewInfoList)
                    .setCurrentIndex(index)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    };

    public TieziDetailsAdapter(TieBaHelper.TieziOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_tiezi_details_item;
    }


    @Override
    public void setViews() {
        nglImages.setAdapter(mAdapter);
        // mBean is read when the tap happens, not when the listener is attached, so the id sent is
        // that of the bean shown at that moment.
        _portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在查看详情中，点击发布者的头像，可以看到其他用户的贴子
                ARouterUtils.navigation("/controllers/TieziOthers",
                        new ARouterUtils.Builder().put("ids", mBean.userid).build());
            }
        });

        _commentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onComment();
                }
            }
        });

        _giveupNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGiveUp();
                }
            }
        });
        _collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCollect();
                }
            }
        });
    }

    /**
     * Refills every view from dataBean. super.handleData runs first and inside the try, so an
     * exception from it or from any later step is only printed, and the views after the failing
     * step keep what they showed before.
     */
    @Override
    public void handleData(RecyclerView.ViewHolder holder, TieziDetailsBean.DataBean dataBean,
                           int position) {
        try {
            super.handleData(holder, dataBean, position);
            ImageUtils.loadImg(_portrait, dataBean.headphoto);
            nglImages.setImagesData(CommonUtils.transform(dataBean.images));
            _collect.setText(MyStringUtils.checkNull(dataBean.colcount));
            //show collect icon
            _collect.setCompoundDrawablesWithIntrinsicBounds(TextUtils.equals("true",
                    MyStringUtils.checkNull(dataBean.iscollect)) ? R.mipmap.wdtz_btn_sc_dl : R.mipmap.yhd_dzxq_icon_sc, 0, 0, 0);

            // isup is numeric here: any positive value shows the top tag, and zero or less hides
            // it.
            _topTag.setVisibility(dataBean.isup > 0 ? View.VISIBLE : View.GONE);
            _title.setText(MyStringUtils.checkNull(dataBean.title));
            _commentNum.setText(MyStringUtils.checkNull(dataBean.commentnum));
            _giveupNum.setText(MyStringUtils.checkNull(dataBean.giveupnum));
            _content.setText(MyStringUtils.checkNull(dataBean.content));
            // Unlike the other fields, the nickname passes its own default text to checkNull.
            _name.setText(MyStringUtils.checkNull(dataBean.nickname, "未知"));
            // createtime is parsed into milliseconds with the pattern yyyy-MM-dd HH:mm:ss, and
            // DateUtils.convertTimeToFormat then turns that value into the text shown.
            _time.setText(MyStringUtils.checkNull(DateUtils.convertTimeToFormat(DateUtils.stringToLong
                    (dataBean.createtime, "yyyy-MM-dd HH:mm:ss"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
