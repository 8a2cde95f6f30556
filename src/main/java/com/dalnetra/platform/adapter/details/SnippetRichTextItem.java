/*
 * Delegate row that inflates a single-image layout. On each bind it runs the base class handling
 * first, then loads the given URL into the injected ImageView through ImageUtils.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.utils.ImageUtils;
import com.dalnetra.platform.R;

/**
 * One image of a rich-text detail, bound from its URL.
 */
public class SnippetRichTextItem extends AbsDelegateAdapter<String> {
    @BindView(R.id.img)
    ImageView _img;

    @Override
    public void setViews() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snippet_rich_text_item;
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, String url, int position) {
        super.handleData(holder, url, position);
        // Every bind loads again, so a recycled row replaces the previous URL's picture.
        ImageUtils.loadImg(_img, url);
    }
}
