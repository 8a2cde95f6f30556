/*
 * Reads the pictures, the start index, the tap-to-close flag and the indicator type from the
 * launching intent and builds its views in code: a black frame with a ViewPager and a counter text
 * at the bottom. Each page is an ImageView created on demand and filled by the loader held in
 * ZoomMediaLoader, if one is set. A page listener keeps the counter in step with the current page.
 */
package com.lormerix.library.common.widget.gallery;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.library.common.widget.gallery.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture preview started by {@link GPreviewBuilder}: swipe between the pictures,
 * a "index/total" counter for IndicatorType.Number, long press goes to {@link LongClickLoader}.
 */
public class GPreviewActivity extends Activity {
    static final String KEY_DATA = "thd_preview_data";
    static final String KEY_INDEX = "thd_preview_index";
    static final String KEY_SINGLE_FLING = "thd_preview_single_fling";
    static final String KEY_TYPE = "thd_preview_type";

    private List<ThumbViewInfo> mData;
    private TextView mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mData = getIntent().getParcelableArrayListExtra(KEY_DATA);
        // With no list in the intent the preview simply shows no pages.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        final boolean singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's ImageView itself, so a page key and its view
                // are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final String url = mData.get(position).getUrl();
                ImageView image = new ImageView(GPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Without a loader the page stays blank.
                if (ZoomMediaLoader.getInstance().getLoader() != null) {
                    ZoomMediaLoader.getInstance().getLoader().displayImage(image, url);
                }
                image.setOnClickListener(v -> {
                    // A tap closes the preview only when the intent asked for single-tap closing.
                    if (singleFling) {
                        finish();
                    }
                });
                image.setOnLongClickListener(v -> {
                    LongClickLoader.OnLongClick l = LongClickLoader.getInstance().getListener();
                    if (l != null) {
                        l.onLongClick(GPreviewActivity.this, url);
                    }
                    // The long press counts as handled only when a listener exists.
                    return l != null;
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager);
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = SizeUtils.dp2px(24);
        // The counter is shown only for IndicatorType.Number; otherwise it is GONE but still kept
        // up to date.
        mIndicator.setVisibility(getIntent().getSerializableExtra(KEY_TYPE) == GPreviewBuilder.IndicatorType.Number ? View.VISIBLE : View.GONE);
        root.addView(mIndicator, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.setText((position + 1) + "/" + mData.size());
            }
        });
        // The start index is clamped to the list: index 7 with 5 pictures becomes 4 (shown as
        // "5/5"), and a negative one becomes 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(KEY_INDEX, 0), mData.size() - 1));
        pager.setCurrentItem(index, false);
        // setCurrentItem fires no page event when the index is already 0, so the first counter
        // text is set here directly.
        mIndicator.setText((index + 1) + "/" + mData.size());
        setContentView(root);
    }
}
