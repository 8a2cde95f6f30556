/*
 * Shows the signed-in user's portrait, name and motto, and opens the Personal route when the
 * portrait is tapped. The content comes from LQUser.getUser() rather than the adapter data, so
 * handleData ignores its arguments.
 */
package com.dalnetra.platform.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.bean.LQUser;
import com.lormerix.bean.User;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class MineBasicsItem extends AbsDelegateAdapter<Object> {


    @BindView(R.id.portrait)
    ImageView _portrait;
    @BindView(R.id.name)
    TextView _name;
    @BindView(R.id.signature)
    TextView _signature;

    @Override
    public void setViews() {
        // Only the portrait gets a listener; the name and signature views are not clickable here.
        _portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigation("/controllers/Personal", null);
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, Object data, int position) {
        // If getUser returns null or any view call fails, the exception is logged and the row
        // keeps its previous content.
        try {
            User user = LQUser.getUser();
            _name.setText(MyStringUtils.checkNull(user.name));
            _signature.setText(MyStringUtils.checkNull(user.motto, "这个人很懒，连签名都没设置"));
            ImageUtils.loadImg(_portrait, user.photo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_mine_basics_item;
    }
}
