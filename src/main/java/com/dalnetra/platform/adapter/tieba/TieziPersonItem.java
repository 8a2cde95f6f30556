/*
 * Binds the header row of one user's post list from a TieziListBean.DataBean: the avatar, used
 * blurred as the background and sharp as the portrait, the nickname and a total post count. The
 * user id given to the constructor, not the bean, feeds the search button, which opens the
 * per-user search route. setViews hides the signature view, so the motto text that handleData sets
 * is not seen.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.interact_controller.bean.TieziListBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class TieziPersonItem extends AbsDelegateAdapter<TieziListBean.DataBean> {
    @BindView(R.id.portrait)
    THDRadiusImageView _portrait;
    @BindView(R.id.search)
    THDRoundTextView _search;
    @BindView(R.id.bgImage)
    ImageView _bgImage;
    @BindView(R.id.name)
    TextView _name;
    @BindView(R.id.signature)
    TextView _signature;
    @BindView(R.id.tieziTotal)
    TextView _tieziTotal;
    /**
     * Fixed for the life of this item; every search tap sends this value, whatever bean is bound.
     */
    private String userId;//the id of the user

    public TieziPersonItem(String userId) {
        this.userId = userId;
    }

    @Override
    public void setViews() {
        _search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigation("/controllers/TieziUserSearch",
                        new ARouterUtils.Builder().put("userId", userId).build());
            }
        });

        // Done once here rather than in handleData, so the hidden state holds for every bean later
        // bound to this row.
        _signature.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_tiezi_person_item;
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, TieziListBean.DataBean dataBean,
                           int position) {
        try {
            super.handleData(holder, dataBean, position);
            // One headphoto URL feeds both images: it is blurred into the background and shown
            // unblurred in the portrait.
            ImageUtils.loadBlurImg(_bgImage, dataBean.headphoto);
            ImageUtils.loadImg(_portrait, dataBean.headphoto);
            _name.setText(MyStringUtils.checkNull(dataBean.nickname));
            _signature.setText(MyStringUtils.checkNull(dataBean.motto));
            // count fills the %s, so a count of 12 gives 共发布12条贴子; the third argument is the
            // fallback text, with 0 in place of the count.
            _tieziTotal.setText(MyStringUtils.checkNullWithFormat("共发布%s条贴子", dataBean.count,
                    "共发布0条贴子"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
