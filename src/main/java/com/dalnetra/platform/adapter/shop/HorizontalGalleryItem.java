/*
 * Shows a list of image URLs as a horizontal strip inside one row of an outer list, and opens a
 * full-screen preview when an image is tapped. setViews installs a horizontal layout manager and
 * an inner adapter built on mDataList; handleData later copies each new URL list into mDataList
 * and refreshes that adapter. The tap handler builds its preview entries from the same mDataList,
 * so the preview matches what the strip was last given.
 */
package com.dalnetra.platform.adapter.shop;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lormerix.adapter.AbsAdapterItem;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.gallery.GPreviewActivity;
import com.lormerix.library.common.widget.gallery.GPreviewBuilder;
import com.lormerix.library.common.widget.gallery.enitity.ThumbViewInfo;
import com.lormerix.utils.ImageUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.HorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

/**
 * 水平结构的图片ui
 */

public class HorizontalGalleryItem extends AbsDelegateAdapter<List<String>> {
    @BindView(R.id.horizontalRecyclerView)
    HorizontalRecyclerView horizontalRecyclerView;

    /**
     * Refilled in place by handleData; the inner adapter was constructed with this list and the
     * tap handler reads it on every tap.
     */
    private List<String> mDataList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_horizontal_gallery_item;
    }

    @Override
    public void setViews() {
        LinearLayoutManager manager = new LinearLayoutManager(horizontalRecyclerView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecyclerView.setLayoutManager(manager);

        // createItem ignores the type, so every inner row is the same image cell.
        horizontalRecyclerView.setAdapter(new CommonRcvAdapter(mDataList) {
            @NonNull
            @Override
            public AdapterItem createItem(Object type) {
                return new AbsAdapterItem<String>() {
                    private THDRadiusImageView img;

                    @Override
                    public void bindViews(View root) {
                        img = root.findViewById(R.id.img);
                    }

                    @Override
                    public void setViews() {
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // One ThumbViewInfo is built per URL in list order with an empty
                                // Rect as its bounds; for URLs a, b and c the preview gets three
                                // entries and index 1 shows b.
                                ArrayList thumbViewInfoList = new ArrayList<>();
                                thumbViewInfoList.clear();
                                for (int i = 0; i < mDataList.size(); i++) {
                                    Rect rect = new Rect();
                                    ThumbViewInfo info = new ThumbViewInfo(mDataList.get(i));
                                    info.setBounds(rect);
                                    thumbViewInfoList.add(info);
                                }
                                // The view's context is cast to Activity, so the strip must sit in
                                // an Activity context or the tap throws ClassCastException.
                                GPreviewBuilder.from(((Activity) v.getContext()))
                                        .to(GPreviewActivity.class)
                                        .setData(thumbViewInfoList)
                                        .setCurrentIndex(position)
                                        .setSingleFling(true)
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .start();
                            }
                        });
                    }

                    @Override
                    public void handleData(String file, int position) {
                        super.handleData(file, position);
                        ImageUtils.loadImg(img, file);
                    }

                    @Override
                    public int getLayoutResId() {
                        return R.layout.adapter_gallery_image_item;
                    }
                };
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, List<String> dataList, int position) {
        // Replaces the old URLs rather than appending; this relies on setViews having installed
        // the adapter, since getAdapter() would otherwise return null and the refresh would throw
        // outside any catch.
        mDataList.clear();
        mDataList.addAll(dataList);
        horizontalRecyclerView.getAdapter().notifyDataSetChanged();
        horizontalRecyclerView.start();
    }
}
