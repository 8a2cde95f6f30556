/*
 * Renders one CollectTieziBean.DataBean entry in a list: bindViews makes the whole row open the
 * TieziDetails route with the bean's id, and handleData loads the portrait and sets the title,
 * nickname and creation-time text. The @BindView fields are assigned by LikeTieziItem_ViewBinding
 * before handleData uses them.
 */
package com.dalnetra.platform.adapter.like;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.collect_controller.bean.CollectTieziBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class LikeTieziItem extends AbsDelegateAdapter<CollectTieziBean.DataBean> {
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.portrait)
    THDRadiusImageView _portrait;
    @BindView(R.id.name)
    TextView _name;
    @BindView(R.id.time)
    TextView _time;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_like_tiezi_item;
    }

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        // mBean is read at click time, so a rebound row routes with its current bean; only the id
        // is passed.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigation("/controllers/TieziDetails",
                        new ARouterUtils.Builder()
                                .put("ids", mBean.id)
                                .build()


                );
            }
        });

    }

    /**
     * Nothing to adjust; all four views keep their layout settings.
     */
    @Override
    public void setViews() {


    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, CollectTieziBean.DataBean data, int position) {
        // An exception here is printed and swallowed, so views after the failing step keep
        // whatever they showed before.
        try {
            super.handleData(holder, data, position);
            ImageUtils.loadImg(_portrait, data.headphoto);
            _title.setText(MyStringUtils.checkNull(data.title));
            _name.setText(MyStringUtils.checkNull(data.nickname));
            _time.setText(MyStringUtils.checkNull(data.createtime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
