/*
 * Fills a scenic area title row with the name, price, rating stars and a numeric grade from a
 * ScenicAreaDetailsBean.DataBean. setViews hides the distance view once. handleData still sets the
 * distance text, so the text stays current while the view is hidden. Binding errors are caught and
 * printed instead of propagating to the list.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.scenic_spot_controller.vo.ScenicAreaDetailsBean;

public class SnippetTitleItem extends AbsDelegateAdapter<ScenicAreaDetailsBean.DataBean> {

    //景点名称
    @BindView(R.id.scenicName)
    TextView _scenicName;
    //价格
    @BindView(R.id.price)
    TextView _price;
    //距离
    @BindView(R.id.distance)
    TextView _distance;
    //评分
    @BindView(R.id.ratingBar)
    RatingBar _ratingBar;
    /**
     * Shows the same startnumber value that the rating bar displays, as text.
     */
    @BindView(R.id.grade)
    TextView _grade;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snipper_title_item;
    }

    @Override
    public void setViews() {
        _distance.setVisibility(View.GONE);
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, ScenicAreaDetailsBean.DataBean data, int position) {
        super.handleData(holder, data, position);

        // A null data or a throwing conversion stops the block at that view, and the views after
        // it keep their earlier values.
        try {
            //景点名称
            _scenicName.setText(MyStringUtils.checkNull(data.scenicname));
            //价格
            _price.setText(MyStringUtils.checkNull(data.money));
            //距离
            _distance.setText(MyStringUtils.checkNull(data.ardm));

            // adjustFloat turns startnumber into the float that setRating takes. The grade text
            // passes "0" as the second argument to checkNull.
            _ratingBar.setRating(MyStringUtils.adjustFloat(data.startnumber));
            _grade.setText(MyStringUtils.checkNull(data.startnumber, "0"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
