/*
 * Shows one option row by its content text. On a tap, it opens the H5 route, passing the entry's
 * content as the title and its url as the address.
 */
package com.dalnetra.platform.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.bean.SettingSingleOptionBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class HelperItem extends AbsDelegateAdapter<SettingSingleOptionBean.DataBean> {


    @BindView(R.id.part)
    ImageView part;
    @BindView(R.id.title)
    TextView _title;

    @Override
    public void setViews() {
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBean is read when the row is tapped, so the route gets the bean held at that
                // moment, not the one held when the listener was set.
                ARouterUtils.navigation("/controllers/H5", new ARouterUtils.Builder()
                        .put("title", mBean.content)
                        .put("url", mBean.url)
                        .build());
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, SettingSingleOptionBean.DataBean data, int position) {
        super.handleData(holder, data, position);
        // Only the title is set here; the part image is bound but never changed in this class.
        _title.setText(MyStringUtils.checkNull(data.content));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_helper_item;
    }
}
