/*
 * Builds the post screens: a scrollable tab segment with a fixed first tab followed by one tab per
 * post type, and two DelegateRecAdapter sections for a post's body and its comment list. It also
 * converts server comment beans into LQCommentBean, the element type the comment section takes.
 * Both sections receive the same TieziOptionListener, so collect, give-up and comment actions from
 * the body and from each comment row reach one handler.
 */
package com.dalnetra.platform.ui.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BaseApp;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.library.utils.CommonUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.tieba.CommentsAdapter;
import com.dalnetra.platform.adapter.tieba.TieziDetailsAdapter;
import com.dalnetra.platform.http.interact_controller.bean.TieziDetailsBean;
import com.dalnetra.platform.http.interact_controller.bean.TieziTypeBean;
import com.dalnetra.platform.vo.LQCommentBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TieBaHelper {

    /**
     * These are single distinct bits, 0x800 being bit 11 and 0x1000 bit 12, so they can be
     * combined with | and tested with & without overlap.
     */
    public static final int TYPE_DSH_PASS = 0x00000800;
    public static final int TYPE_DSH_CANCEL = 0x00001000;

    /**
     * These callbacks are shared by the detail item and the comment items. The two onRpComment
     * forms take either a top-level comment alone or that comment together with one of its
     * replies.
     */
    public interface TieziOptionListener {
        void onCollect();

        void onGiveUp();

        void onComment();

        void onRpComment(LQCommentBean bean);

        void onRpComment(LQCommentBean bean, LQCommentBean.Comments comments);
    }

    /**
     * Tab 0 is the fixed label, and tab i+1 shows the typename of the i-th entry in the order
     * CommonUtils.transform yields them. Scrollable mode lets any number of types fit.
     */
    public static void initTabSegment(THDTabSegment segment, @Nullable ViewPager viewPager, List<TieziTypeBean.DataBean> typeList, THDTabSelectedListenerImpl listener) {
        segment.addTab(createTab(segment.getContext(), "全部"));
        for (TieziTypeBean.DataBean tieziType : CommonUtils.transform(typeList)) {
            segment.addTab(createTab(segment.getContext(), tieziType.typename));
        }
        // scrollable tab mode
        segment.setMode(THDTabSegment.MODE_SCROLLABLE);
        segment.setHasIndicator(true);
        segment.setIndicatorPosition(false);
        segment.setIndicatorWidthAdjustContent(true);
        segment.setupWithViewPager(viewPager, false);
        segment.addOnTabSelectedListener(listener);
        segment.notifyDataChanged();
    }

    private static THDTabSegment.Tab createTab(Context context, String text) {
        THDTabSegment.Tab tab = new THDTabSegment.Tab(text);
        tab.setTextColor(context.getResources().getColor(R.color.gray_light), context.getResources().getColor(R.color.colorAccent));
        return tab;
    }

    //帖子详情
    public static DelegateRecAdapter tieziDetails(TieziDetailsBean.DataBean dataBean, TieziOptionListener listener) {
        // The post body is one item under SingleLayoutHelper, offset 20 mm (converted by
        // AutoSizeUtils.mm2px) below the previous section. Its type 11 differs from the comments'
        // 22, so the two sections stay apart.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMarginTop(AutoSizeUtils.mm2px(BaseApp.getInstance(), 20));
        return new DelegateRecAdapter(Pair.create(1, dataBean), singleLayoutHelper) {
            @Override
            public int getItemType(Object o) {
                return 11;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object o) {
                return new TieziDetailsAdapter(listener);
            }
        };
    }

    //帖子评论
    public static DelegateRecAdapter tieziComments(List<LQCommentBean> list, TieziOptionListener listener) {
        // One CommentsAdapter row is built per LQCommentBean, in list order, with the same 20 mm
        // top margin as the body section.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMarginTop(AutoSizeUtils.mm2px(BaseApp.getInstance(), 20));
        return new DelegateRecAdapter(list, linearLayoutHelper) {
            @Override
            public int getItemType(Object o) {
                return 22;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object o) {
                return new CommentsAdapter(listener);
            }
        };
    }

    /**
     * The output keeps input order, with one LQCommentBean per server comment, and an empty input
     * yields an empty list. The comment's own id is stored in tieziId.
     */
    public static List<LQCommentBean> adjustCommentList(List<TieziDetailsBean.DataBean.InfocommentlistBean> list) {
        List<LQCommentBean> lqCommentBeans = new ArrayList<>();
        for (TieziDetailsBean.DataBean.InfocommentlistBean bean : CommonUtils.transform(list)) {
            LQCommentBean lqCommentBean = new LQCommentBean(bean.userid);
            lqCommentBean.tieziId = bean.id;
            lqCommentBean.userName = bean.nickname;
            lqCommentBean.userUrl = bean.headphoto;
            lqCommentBean.time = bean.createtime;
            lqCommentBean.floor = bean.floor;
            lqCommentBean.content = bean.content;
            // A fresh list is built for every comment, so a comment without replies still gets an
            // empty, non-null comments list.
            List<LQCommentBean.Comments> comments = new ArrayList<>();
            for (TieziDetailsBean.DataBean.InfocommentlistBean.ReplyListBean replyListBean : CommonUtils.transform(bean.replyList)) {
                comments.add(new LQCommentBean.Comments(replyListBean.nickname, replyListBean.renickname, replyListBean.replyinfo, replyListBean.userid, replyListBean.reuserid));
            }
            lqCommentBean.comments = comments;
            lqCommentBeans.add(lqCommentBean);
        }
        return lqCommentBeans;
    }

}
