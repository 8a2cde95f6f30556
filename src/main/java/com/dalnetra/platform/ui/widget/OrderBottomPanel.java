/*
 * A row of outlined text buttons laid out from the right edge leftward inside a padded
 * RelativeLayout. setTextBtn replaces the whole set: it clears the list and the children, resets
 * the right-most anchor and adds one view per BTN, each placed to the left of the one before, then
 * requests a single layout. A click reports the tapped view's id, which is the BTN's ids, to the
 * commit listener. BTN carries a label, an id, a text size and a type, and can travel in a Parcel.
 */
package com.dalnetra.platform.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDViewHelper;
import com.lormerix.library.common.widget.roundwidget.THDRoundButtonDrawable;
import com.lormerix.widget.OnCommitListener;
import com.lormerix.widget.SimpleWeakObjectPool;
import com.dalnetra.platform.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderBottomPanel extends RelativeLayout implements View.OnClickListener, ViewGroup.OnHierarchyChangeListener {
    /**
     * onChildViewRemoved hands every child removed from this panel to this pool.
     */
    private SimpleWeakObjectPool<View> COMMENT_TEXT_POOL = new SimpleWeakObjectPool<>();
    private OnCommitListener listener;
    /**
     * {@link #setTextBtn(BTN...)}
     */
    private List<BTN> mBtnList;
    /**
     * Marks that no button has been placed yet, so the next button aligns to the parent's right
     * edge.
     */
    private static final int DEFAULT_VIEW_ID = -1;

    /**
     * 放于右侧的最左边的view的id
     */
    private int mRightLastViewId;

    public OrderBottomPanel(Context context) {
        this(context, null);
    }

    public OrderBottomPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderBottomPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        mBtnList = new ArrayList<>();
        // Registering itself lets removals of children, including those made by
        // removeAllViewsInLayout, reach onChildViewRemoved.
        setOnHierarchyChangeListener(this);
    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.listener = listener;
    }

    /**
     * 添加按钮
     *
     * @param btn   button
     * @param index 索引
     */
    public void addText(BTN btn, int index) {
        View view = createText(btn);
        RelativeLayout.LayoutParams params = createLayoutParams();
        // Buttons chain right to left. For A, B and C, A sits at the right edge, B goes left of A
        // with a 15 dp gap and C left of B, so the screen shows C B A.
        if (mRightLastViewId == DEFAULT_VIEW_ID) {
            params.addRule(ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(LEFT_OF, mRightLastViewId);
            params.rightMargin = SizeUtils.dp2px(15);
        }
        // alignWithParent makes the LEFT_OF rule fall back to the parent when the anchor view is
        // gone.
        params.alignWithParent = true;
        mRightLastViewId = btn.ids;
        view.setId(btn.ids);
        // Adding in layout skips a layout request for each button. The caller's requestLayout then
        // covers all of them at once.
        addViewInLayout(view, index, params, true);
    }

    /**
     * 在{@link #onLayout(boolean, int, int, int, int)} ()}之前才会重绘
     *
     * @param btns {@link BTN} array
     */
    public void setTextBtn(List<BTN> btns) {
        mBtnList.clear();
        mBtnList.addAll(btns);
        // Resetting the anchor before the loop makes the first button of the new set align right
        // instead of chaining to a removed view.
        mRightLastViewId = DEFAULT_VIEW_ID;
        removeAllViewsInLayout();
        if (mBtnList.size() > 0) {
            for (int i = 0; i < mBtnList.size(); i++) {
                addText(mBtnList.get(i), i);
            }
        }
        requestLayout();
    }

    /**
     * 在{@link #onLayout(boolean, int, int, int, int)} ()}之前才会重绘
     *
     * @param btns {@link BTN} array
     */
    public void setTextBtn(BTN... btns) {
        // These are the same steps as the List form, with the array wrapped by Arrays.asList and
        // copied into mBtnList.
        mBtnList.clear();
        mBtnList.addAll(Arrays.asList(btns));
        mRightLastViewId = DEFAULT_VIEW_ID;
        removeAllViewsInLayout();
        if (mBtnList.size() > 0) {
            for (int i = 0; i < mBtnList.size(); i++) {
                addText(mBtnList.get(i), i);
            }
        }
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The id passed is the BTN's ids set in addText, so the listener can tell buttons
            // apart. The second argument is always null.
            listener.onCommit(v.getId(), null);
        }

    }

    private View createText(BTN btn) {
        AlphaTextView view = new AlphaTextView(getContext());
        view.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(5), SizeUtils.dp2px(15), SizeUtils.dp2px(5));
        // Padding is set before the background, and the helper keeps that padding when the rounded
        // white drawable is applied.
        THDViewHelper.setBackgroundKeepingPadding(view, new THDRoundButtonDrawable.Builder().setRadius(10).setContext(getContext()).setBackgroundColor(Color.WHITE).setBorderColor(R.color.gray_light).setBorderWidth(2).build());
        view.setGravity(Gravity.CENTER);
        // TextView.setTextSize(float) reads the value as sp, so the default of 13 means 13 sp.
        view.setTextSize(btn.size);
        view.setTextColor(getResources().getColor(R.color.gray));
        view.setText(btn.name);
        view.setOnClickListener(this);
        return view;
    }

    private RelativeLayout.LayoutParams createLayoutParams() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        COMMENT_TEXT_POOL.put(child);
    }

    public static class BTN implements Parcelable{

        public String name;

        public int ids;

        public float size = 13;

        public int type;

        /**
         * Reads name, ids and type in the same order writeToParcel writes them. size is not in the
         * parcel, so a restored BTN has 13.
         */
        protected BTN(Parcel in) {
            name = in.readString();
            ids = in.readInt();
            type = in.readInt();
        }

        public BTN(String name, int ids) {
            this.name = name;
            this.ids = ids;
        }

        public BTN(String name, int ids, int type) {
            this.name = name;
            this.ids = ids;
            this.type = type;
        }

        public BTN(String name, int ids, float size) {
            this.name = name;
            this.ids = ids;
            this.size = size;
        }

        public static final Creator<BTN> CREATOR = new Creator<BTN>() {
            @Override
            public BTN createFromParcel(Parcel in) {
                return new BTN(in);
            }

            @Override
            public BTN[] newArray(int size) {
                return new BTN[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(ids);
            dest.writeInt(type);
        }
    }
}
