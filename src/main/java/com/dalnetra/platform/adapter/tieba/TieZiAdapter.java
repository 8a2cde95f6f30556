/*
 * Binds one row of the post list: avatar, nickname, relative time, a pinned tag, title and an
 * image grid. handleData fills these from an InfolistBean. The click handlers set in bindViews and
 * setViews read the inherited mBean when tapped, opening the post's details by id or the author's
 * page by userid. Tapping a grid image opens a full-screen gallery of all the row's images at that
 * position.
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
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.interact_controller.bean.TieziListBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc    : 贴子列表
 * </pre>
 */
public class TieZiAdapter extends AbsDelegateAdapter<TieziListBean.DataBean.InfolistBean> {
    @BindView(R.id.portrait)
    THDRadiusImageView _portrait;

    @BindView(R.id.name)
    TextView _name;

    @BindView(R.id.time)
    TextView _time;

    @BindView(R.id.topTag)
    THDRoundTextView _topTag;

    @BindView(R.id.content)
    TextView _content;

    @BindView(R.id.ngl_images)
    NineGridImageView<String> _nglImages;

    /**
     * One grid adapter per row instance; it only loads URLs and launches the gallery, and holds no
     * row data of its own.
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
            // Builds one ThumbViewInfo per URL with an empty Rect as its bounds, so the gallery's
            // order and indices match the grid: tapping the third image passes index 2, and the
            // gallery opens on that entry.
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

            // The context is cast to Activity, so the grid must sit in a view whose context is an
            // Activity, or this throws ClassCastException.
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
        // The grid gets its adapter here rather than in handleData; each bind then only swaps the
        // image list.
        _nglImages.setAdapter(mAdapter);
        _portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterUtils.navigation("/controllers/TieziOthers", new ARouterUtils.Builder()
                        .put("ids", mBean.userid)
                        .build());
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_tie_zi_list_item;
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, TieziListBean.DataBean.InfolistBean infolistBean, int index) {
        try {
            super.handleData(holder, infolistBean, index);

            _name.setText(MyStringUtils.checkNull(infolistBean.nickname));
            _content.setText(MyStringUtils.checkNull(infolistBean.title));

            _nglImages.setImagesData(infolistBean.images);

            // createtime is parsed with the pattern yyyy-MM-dd HH:mm:ss and converted to display
            // form. Any exception here or above is caught and logged, and the fields after it stay
            // unset for this bind.
            _time.setText(MyStringUtils.checkNull(DateUtils.convertTimeToFormat(DateUtils.stringToLong(infolistBean.createtime, "yyyy-MM-dd HH:mm:ss"))));

            // The pinned tag shows only for a positive isup; zero or a negative value hides it and
            // frees its space.
            _topTag.setVisibility(infolistBean.isup > 0 ? View.VISIBLE : View.GONE);

            ImageUtils.loadImg(_portrait, infolistBean.headphoto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
