/*
 * Binds one post search result, using the same row layout as the post list but filled from
 * TieziSearchListBean.DataBean, and showing the body content instead of a title. Tapping the row
 * opens the post's details by the inherited mBean's id, read at tap time. Tapping a grid image
 * opens a gallery of that row's images at the tapped position. The avatar gets no click handler
 * here, and the pinned tag is never touched.
 */
package com.dalnetra.platform.adapter.tieba;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.luck.picture.lib.tools.DateUtils;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.gallery.GPreviewActivity;
import com.lormerix.library.common.widget.gallery.GPreviewBuilder;
import com.lormerix.library.common.widget.gallery.enitity.ThumbViewInfo;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.interact_controller.bean.TieziSearchListBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc    : 贴子查询列表
 * </pre>
 */
public class TieZiSearchAdapter extends AbsDelegateAdapter<TieziSearchListBean.DataBean> {
    @BindView(R.id.portrait)
    THDRadiusImageView _portrait;

    @BindView(R.id.name)
    TextView _name;

    @BindView(R.id.time)
    TextView _time;

    @BindView(R.id.content)
    TextView _content;

    @BindView(R.id.ngl_images)
    NineGridImageView<String> _nglImages;

    /**
     * Per-instance grid adapter that loads each URL and starts the gallery; it keeps no row state.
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
            // One ThumbViewInfo per URL, each with an empty Rect, keeps gallery indices equal to
            // grid indices: a tap on the first image passes index 0.
            ArrayList thumbViewInfoList = new ArrayList<>();
            thumbViewInfoList.clear();
            for (int i = 0; i < list.size(); i++) {
                //设置显示大小
                Rect bounds = new Rect();
                //设置图片URL
                ThumbViewInfo info = new ThumbViewInfo(list.get(i));
                info.setBounds(bounds);
                thumbViewInfoList.add(info);
            }

            // Requires the grid's context to be an Activity; any other context throws
            // ClassCastException on the cast.
            GPreviewBuilder.from((Activity) context)
                    .to(GPreviewActivity.class)
                    .setData(thumbViewInfoList)
                    .setCurrentIndex(index)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();//启动
        }
    };

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ARouterUtils.navigation("/controllers/TieziDetails", new ARouterUtils.Builder()
                        .put("ids", mBean.id)
                        .build());

            }
        });
    }

    @Override
    public void setViews() {
        // Set here rather than per bind; handleData only swaps the image list.
        _nglImages.setAdapter(mAdapter);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_tie_zi_list_item;
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, TieziSearchListBean.DataBean dataBean, int index) {
        try {
            super.handleData(holder, dataBean, index);

            _name.setText(MyStringUtils.checkNull(dataBean.nickname));
            _content.setText(MyStringUtils.checkNull(dataBean.content));

            // Each bind replaces the grid's URLs, so taps use this row's images.
            _nglImages.setImagesData(dataBean.images);

            // Parses createtime as yyyy-MM-dd HH:mm:ss before formatting. An exception at any step
            // is logged, and the fields after it stay unset for this bind.
            _time.setText(MyStringUtils.checkNull(DateUtils.convertTimeToFormat(DateUtils.stringToLong(dataBean.createtime, "yyyy-MM-dd HH:mm:ss"))));

            ImageUtils.loadImg(_portrait, dataBean.headphoto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
