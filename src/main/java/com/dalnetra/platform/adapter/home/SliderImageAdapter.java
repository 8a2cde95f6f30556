/*
 * Supplies the pages of a ViewPager banner, one inflated image view per LQImageImpl. Each page
 * opens its clickurl in the /controllers/H5 route when tapped. The constructors and addImageInfo
 * copy the images into imageList, and transform turns null or empty input into an empty list.
 * getCount, instantiateItem and destroyItem all work from that list, and each page view is itself
 * the key the pager tracks.
 */
package com.dalnetra.platform.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.utils.ImageUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.LQImageImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SliderImageAdapter extends PagerAdapter {
    /**
     * addAll copies the elements here, so later changes to a caller's list do not reach the pager.
     */
    private List<? extends LQImageImpl> imageList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * -1 means no radius was given, and pages keep the image view's own corner radius. Any other
     * value, for example 8, goes to setCornerRadius on every page.
     */
    private int mRadius = -1;

    public SliderImageAdapter(Context context, List<? extends LQImageImpl> imageList) {
        this.imageList.addAll(transform(imageList));
        layoutInflater = LayoutInflater.from(context);
    }

    public SliderImageAdapter(Context context, List<? extends LQImageImpl> imageList, int radius) {
        this.imageList.addAll(transform(imageList));
        layoutInflater = LayoutInflater.from(context);
        this.mRadius = radius;
    }

    public SliderImageAdapter(Context context) {
        this(context, null);
    }

    public SliderImageAdapter(Context context, int radius) {
        this(context, null, radius);
    }

    /**
     * Replaces the whole list. The pager sees the new count only after notifyDataSetChanged is
     * called on this adapter, and the same holds for clearBanner.
     */
    public void addImageInfo(List<? extends LQImageImpl> imageList) {
        this.imageList.clear();
        this.imageList.addAll(transform(imageList));
    }

    public void clearBanner() {
        imageList.clear();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, then added to container below, because a PagerAdapter must
        // add its page itself.
        View view = layoutInflater.inflate(R.layout.adapter_banner_image, container, false);
        THDRadiusImageView imageView = view.findViewById(R.id.img);
        if (mRadius != -1) {
            imageView.setCornerRadius(mRadius);
        }
        // position must be below getCount(); on an empty list even position 0 throws
        // IndexOutOfBoundsException.
        final LQImageImpl lqImage = imageList.get(position);
        ImageUtils.loadImg(imageView, lqImage.imgUrl());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigation("/controllers/H5",
                        new ARouterUtils.Builder()
                                .put("title", lqImage.title())
                                .put("url", lqImage.clickurl())
                                .build());
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    /**
     * Every page is made anew on notifyDataSetChanged, so replaced images show.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @SuppressWarnings("unchecked")
    public <T extends LQImageImpl> List<T> transform(List<? extends LQImageImpl> list) {
        if (list != null && list.size() > 0) {
            return (List<T>) list;
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only for the exact view returned by instantiateItem, since that view is the page
        // key.
        return view == object;
    }
}
