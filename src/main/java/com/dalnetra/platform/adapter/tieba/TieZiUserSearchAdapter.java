/*
 * Binds one row of a user's own post list, reusing the post-list layout and InfolistBean but
 * showing the post's content rather than its title. handleData fills name, content, images, time
 * and avatar. The row tap opens post details using the inherited mBean's id, read at tap time.
 * Tapping a grid image opens a full-screen gallery of that row's images at the tapped index. No
 * avatar click and no pinned tag are set up here.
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
import com.dalnetra.platform.http.interact_controller.bean.TieziListBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc    : 我的贴子
 * </pre>
 */
public class TieZiUserSearchAdapter extends AbsDelegateAdapter<TieziListBean.DataBean.InfolistBean> {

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
     * Grid adapter shared by every bind of this instance; it turns URLs into images and taps into
     * a gallery launch.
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
            // Each URL becomes a ThumbViewInfo with empty bounds, in grid order, so index 1 from a
            // tap on the second image selects the same picture in the gallery.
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

            // Casting the context to Activity makes an Activity context a precondition; otherwise
            // the cast throws.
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
        // Attached outside handleData; each bind then only replaces the URL list.
        _nglImages.setAdapter(mAdapter);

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
            // Uses content, whereas the main post list shows title from the same bean type.
            _content.setText(MyStringUtils.checkNull(infolistBean.content));

            _nglImages.setImagesData(infolistBean.images);

            // createtime must match yyyy-MM-dd HH:mm:ss to parse. An exception anywhere in this
            // block is printed, and the remaining fields are skipped for this bind.
            _time.setText(MyStringUtils.checkNull(DateUtils.convertTimeToFormat(DateUtils.stringToLong(infolistBean.createtime, "yyyy-MM-dd HH:mm:ss"))));

            ImageUtils.loadImg(_portrait, infolistBean.headphoto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
