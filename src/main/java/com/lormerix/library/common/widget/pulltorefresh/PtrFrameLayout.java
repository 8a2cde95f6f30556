/*
 * Lays out an internal header directly above one content view and shifts both down by mOffset.
 * Changing the offset and requesting a layout is how the header opens and closes.
 * onInterceptTouchEvent records the down point and claims the gesture once the finger moves down
 * past the touch slop while the content is at its top. onTouchEvent then turns the drag into an
 * offset, and on release either starts a refresh or springs back. startRefresh holds the offset at
 * the header height until refreshComplete resets it to zero. While mRefreshing is set, new pulls
 * and autoRefresh calls are ignored.
 */
package com.lormerix.library.common.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Pull-to-refresh container. Its single child from the layout is the content; a header is added
 * above it. Pulling the content down past the header (while it is scrolled to its top), or
 * {@link #autoRefresh()}, starts a refresh: the header stays open and the {@link PtrHandler} is
 * called; {@link #refreshComplete()} closes the header again.
 */
public class PtrFrameLayout extends ViewGroup {
    private final LinearLayout mHeader;
    private final TextView mHeaderText;
    private final ProgressBar mHeaderProgress;
    private final int mTouchSlop;
    private View mContent;
    private PtrHandler mHandler;
    private boolean mPullToRefresh = true;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private int mOffset;
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel a pending delayed
     * auto-refresh.
     */
    private final Runnable mAutoRefresh = this::autoRefresh;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is in pixels, already scaled for screen density.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new LinearLayout(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setMinimumHeight(SizeUtils.dp2px(56));
        mHeaderProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mHeaderProgress.setVisibility(GONE);
        mHeader.addView(mHeaderProgress);
        mHeaderText = new TextView(context);
        mHeaderText.setPadding(SizeUtils.dp2px(8), 0, 0, 0);
        mHeader.addView(mHeaderText);
        addView(mHeader);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // mHeader is assigned before its own addView, so it is told apart here. Any other child
        // becomes the content; if there are several, the last one added wins.
        if (child != mHeader) {
            mContent = child;
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        mHandler = handler;
    }

    /**
     * false turns the pull gesture off; autoRefresh still works.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void autoRefresh() {
        // While a refresh runs, repeated calls do nothing, so the handler is never told twice.
        if (!mRefreshing) {
            startRefresh();
        }
    }

    public void autoRefreshDelay(long delayMillis) {
        // Any earlier pending request is dropped, so only the latest delay fires. When it runs, it
        // still passes through autoRefresh's guard.
        removeCallbacks(mAutoRefresh);
        postDelayed(mAutoRefresh, delayMillis);
    }

    public void refreshComplete() {
        mRefreshing = false;
        mHeaderProgress.setVisibility(GONE);
        setOffset(0);
    }

    private void startRefresh() {
        mRefreshing = true;
        mHeaderProgress.setVisibility(VISIBLE);
        mHeaderText.setText("正在刷新...");
        // Before the first measure the measured height is 0, as when autoRefresh runs before
        // layout. In that case the 56dp minimum is used as the open height.
        setOffset(mHeader.getMeasuredHeight() > 0 ? mHeader.getMeasuredHeight() : mHeader.getMinimumHeight());
        // With no handler the header stays open until someone calls refreshComplete.
        if (mHandler != null) {
            mHandler.onRefreshBegin(this);
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to the children. No pull can start while refreshing or
        // disabled, or without content.
        if (!mPullToRefresh || mRefreshing || mContent == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull is claimed only for a downward move larger than the slop while the
                // content cannot scroll further up. Upward moves never claim.
                if (ev.getY() - mDownY > mTouchSlop && !mContent.canScrollVertically(-1)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent and the child
        // stops receiving it.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A gesture that was never claimed as a pull gets the default View handling.
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        // The pull must open the full header height to count.
        int header = mHeader.getMeasuredHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // half the finger distance, so the pull feels resisted
                setOffset((int) Math.max(0, (ev.getY() - mDownY) / 2));
                // The prompt flips at the header height. A 168px header needs 336px of finger
                // travel.
                mHeaderText.setText(mOffset >= header ? "释放立即刷新" : "下拉刷新");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // An over-pull still ends at exactly the header height, because startRefresh sets
                // the offset itself.
                if (mOffset >= header) {
                    startRefresh();
                } else {
                    setOffset(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sizes this view from the specs only; it does not measure the children, which is
        // why both are measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // An unspecified height lets the header take its natural height, which is at least its
        // 56dp minimum.
        mHeader.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (mContent != null) {
            // The content always fills the padded area exactly. A positive offset pushes it partly
            // off the bottom rather than shrinking it.
            mContent.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // The header's bottom edge sits at the content's top. At offset 0 the header lies wholly
        // above the padded area, out of view.
        int top = getPaddingTop() + mOffset;
        mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending auto-refresh so it cannot start a refresh after detaching.
        removeCallbacks(mAutoRefresh);
        super.onDetachedFromWindow();
    }
}
