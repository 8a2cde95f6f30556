/*
 * Pages a list of image strings for a ViewPager, inflating one rounded image view per page and
 * loading the image into it. The adapter owns the list: addImageInfo replaces its contents and
 * clearBanner empties it. After either call, the caller must notify the pager, since getCount
 * reads the list size directly. Each page's key object is its root view, which destroyItem removes
 * and isViewFromObject compares.
 */
package com.dalnetra.platform.adapter.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.utils.ImageUtils;
import com.dalnetra.platform.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private List<String> imageList = new ArrayList<>();

    /**
     * A value of -1 skips setCornerRadius in instantiateItem, so the image view keeps its layout
     * radius.
     */
    private int mRadius = -1;

    public ImageAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void addImageInfo(List<String> banners) {
        // The list is cleared before adding, so this call replaces the contents rather than
        // appending; a null list throws from addAll.
        imageList.clear();
        imageList.addAll(banners);
    }

    public void clearBanner() {
        imageList.clear();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = layoutInflater.inflate(R.layout.adapter_banner_image, container, false);

        THDRadiusImageView imageView = view.findViewById(R.id.img);
        if (mRadius != -1) {
            imageView.setCornerRadius(mRadius);
        }

        // position must be below getCount, or get throws.
        ImageUtils.loadImg(imageView, imageList.get(position));

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
