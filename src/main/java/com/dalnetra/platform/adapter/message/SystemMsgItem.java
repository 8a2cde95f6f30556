/*
 * Renders one system-message row with its title and creation time. On a tap, it asks the presenter
 * of the foreground activity to fetch that message's detail. The text is filled in handleData. The
 * click listener set in bindViews reads mBean only at tap time, so it acts on whatever bean the
 * row holds at that moment.
 */
package com.dalnetra.platform.adapter.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.message_controller.FindMsgDetailRq;
import com.dalnetra.platform.http.message_controller.bean.SystemBean;

public class SystemMsgItem extends AbsDelegateAdapter<SystemBean.DataBean> {

    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.time)
    TextView _time;

    @Override
    public void setViews() {
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The activity comes from the app component's manager, not from the clicked
                    // view; if it is not a BasicsImplActivity, the cast throws and the catch below
                    // only logs it.
                    BasicsImplActivity activity = (BasicsImplActivity) ArmsUtils.obtainAppComponentFromContext(v.getContext())
                            .appManager()
                            .getCurrentActivity();
                    BasicsPresenterImpl basicsPresenter = activity.getPresenter();
                    // The request carries the message id, and the title goes along as a further
                    // argument; true and 65536 are handed on unchanged.
                    basicsPresenter.get(new FindMsgDetailRq(mBean.id), true, 65536, mBean.title);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, SystemBean.DataBean data, int position) {
        super.handleData(holder, data, position);
        try {
            _title.setText(MyStringUtils.checkNull(data.title));
            _time.setText(MyStringUtils.checkNull(data.createtime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_system_msg_item;
    }
}
