/*
 * Binds one comment row: avatar, name, a floor-and-time line, body text and a nested reply list.
 * handleData fills the views from an LQCommentBean. The handlers set up in bindViews read the
 * inherited mBean at tap time, then either pass it to the TieziOptionListener or open the poster's
 * page by userId.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.tools.DateUtils;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.comment.VerticalCommentWidget;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.helper.TieBaHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.LQCommentBean;

/**
 * <pre>
 *     desc    : 评论列表
 * </pre>
 */
public class CommentsAdapter extends AbsDelegateAdapter<LQCommentBean> {

    @BindView(R.id.portrait)
    THDRadiusImageView _portrait;

    @BindView(R.id.name)
    TextView _name;

    @BindView(R.id.time)
    TextView _time;

    @BindView(R.id.content)
    TextView _content;

    @BindView(R.id.verticalWidget)
    VerticalCommentWidget _verticalWidget;

    /**
     * May be null; every call site checks it, so taps on the row or on a reply then do nothing.
     */
    private TieBaHelper.TieziOptionListener listener;

    public CommentsAdapter(TieBaHelper.TieziOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        _portrait.setOnClickListener(view -> {

            ARouterUtils.navigation("/controllers/TieziOthers", new ARouterUtils.Builder()
                    .put("ids", mBean.userId)
                    .build());

        });
        rootView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRpComment(mBean);
            }

        });
        // The widget reports the tapped reply's index; an index outside mBean.comments throws and
        // is only logged.
        _verticalWidget.setOnCommentListener(index -> {
            try {
                if (listener != null) {
                    LQCommentBean.Comments comments = mBean.comments.get(index);
                    listener.onRpComment(mBean,comments);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void setViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_comment_item;
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, LQCommentBean bean, int position) {
        try {
            super.handleData(holder, bean, position);
            // Stores the adapter position on the bean, overwriting it if the bean is later bound
            // at another position.
            bean.position = position;

            // Hidden when there are no replies; a null comments list throws here, and the catch
            // then skips every field below for this bind.
            _verticalWidget.setVisibility(bean.comments.size()>0?View.VISIBLE:View.GONE);
            _verticalWidget.addComments(bean.comments);

            _name.setText(MyStringUtils.checkNull(bean.userName, "未知"));
            _content.setText(MyStringUtils.checkNull(bean.content));
            ImageUtils.loadImg(_portrait, bean.userUrl);
            // The fallback floor text uses position + 2, so position 0 gives 第2楼. The time is
            // parsed with the pattern yyyy-MM-dd HH:mm:ss, and the two parts are joined with a bar
            // and two spaces on each side.
            _time.setText(String.format("%s  |  %s", MyStringUtils.checkNull(bean.floor, String.format("第%s楼", String.valueOf(position + 2))), MyStringUtils.checkNull(DateUtils.convertTimeToFormat(DateUtils.stringToLong(bean.time, "yyyy-MM-dd HH:mm:ss")))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
