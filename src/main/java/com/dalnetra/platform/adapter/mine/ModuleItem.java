/*
 * Shows one module tile with a name and an icon resource, and on a tap opens the route chosen by
 * the tile's ids string. handleData stores the bean in this class's own mBean field, and the click
 * listener reads that field, so a tap acts on the last bean bound to this item.
 */
package com.dalnetra.platform.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.home.bean.ModuleInfo;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class ModuleItem extends AbsDelegateAdapter<ModuleInfo> {

    @BindView(R.id.item_category)
    ImageView itemCategory;
    @BindView(R.id.module_name)
    TextView moduleName;
    /**
     * This field is set only in handleData, which does not call super.handleData; it stays null
     * until the first bind.
     */
    private ModuleInfo mBean;

    @Override
    public void setViews() {
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each ids value from "0" to "6" maps to one route, opened with no extras, and any
                // other value does nothing. For example, a tile with ids "2" opens
                // /controllers/MyWallet.
                switch (mBean.ids) {
                    case "0":
                        ARouterUtils.navigation("/controllers/LikeMineList", null);
                        break;
                    case "1"://我的帖子
                        ARouterUtils.navigation("/controllers/TieziMineList", null);
                        break;
                    case "2"://我的金币
                        ARouterUtils.navigation("/controllers/MyWallet", null);
                        break;
                    case "3"://安全中心
                        ARouterUtils.navigation("/controllers/SecurityCenter", null);
                        break;
                    case "4"://帮助中心
                        ARouterUtils.navigation("/controllers/HelperCenterListItem", null);
                        break;
                    case "5"://系统设置
                        ARouterUtils.navigation("/controllers/Settings", null);
                        break;
                    case "6"://申请接单
                        ARouterUtils.navigation("/controllers/ApplyAuth", null);
                        break;
                }
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, ModuleInfo mBean, int position) {
        this.mBean = mBean;
        moduleName.setText(mBean.name);
        // imgIds is passed as a drawable resource id, so it must name a valid resource in this
        // app.
        itemCategory.setImageResource(mBean.imgIds);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_home_module_item;
    }
}
